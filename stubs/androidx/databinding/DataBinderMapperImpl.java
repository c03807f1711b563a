// Stand-in for the app-level mapper that the Android data binding compiler generates in package
// androidx.databinding (the runtime, androidx.databinding:databinding-runtime, is not served):
// DataBindingUtil's entry point. It adds the app module's checked-in mapper
// com.zalronix.hibird.DataBinderMapperImpl, which brings every module's mapper through
// collectDependencies, when that class is in the build, and otherwise the ezy.ui.recycleview mapper.
package androidx.databinding;

import android.util.Log;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "com.zalronix.hibird.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        DataBinderMapper appMapper = loadMapper(APP_MAPPER);
        addMapper(appMapper != null ? appMapper : new ezy.ui.recycleview.DataBinderMapperImpl());
    }

    private static DataBinderMapper loadMapper(String name) {
        try {
            Class<?> mapperClass = Class.forName(name);
            return (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e("DataBinderMapperImpl", "unable to load " + name, e);
            return null;
        }
    }
}
