// Stand-in for the app-level mapper that the Android data binding compiler generates in package
// androidx.databinding (the runtime, androidx.databinding:databinding-runtime, is not served):
// DataBindingUtil's entry point. It adds the app module's checked-in mapper
// com.zalronix.hibird.DataBinderMapperImpl, which brings every module's mapper through
// collectDependencies, when that class is in the build, and otherwise the mappers of the parts that are.
package androidx.databinding;

import android.util.Log;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "com.zalronix.hibird.DataBinderMapperImpl";

    /** The module mappers that the app mapper lists, for a build that holds only some of them. */
    private static final String[] PART_MAPPERS = {
            "com.jalvotec.camera.modules.album.DataBinderMapperImpl",
            "com.jalvotec.camera.modules.camera.DataBinderMapperImpl",
            "com.jalvotec.camera.modules.main.DataBinderMapperImpl",
            "com.jalvotec.camera.modules.user.DataBinderMapperImpl",
            "com.jalvotec.commonres.DataBinderMapperImpl",
            "com.jalvotec.commonsdk.DataBinderMapperImpl",
            "ezy.ui.recycleview.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        DataBinderMapper appMapper = loadMapper(APP_MAPPER);
        if (appMapper != null) {
            addMapper(appMapper);
            return;
        }
        for (String name : PART_MAPPERS) {
            DataBinderMapper mapper = loadMapper(name);
            if (mapper != null) addMapper(mapper);
        }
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
