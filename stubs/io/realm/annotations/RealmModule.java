// Stand-in for Realm (io.realm.annotations.RealmModule): the served realm-android-library AAR's native
// engine cannot run on the JVM, so io.realm is a plain in-memory store. RealmConfiguration.Builder.modules
// reads this annotation at run time to learn which model classes a configuration holds.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {

    /** True for a module of a library; the stand-in treats library and app modules alike. */
    boolean library() default false;

    /** The model classes of this module. */
    Class<?>[] classes() default {};
}
