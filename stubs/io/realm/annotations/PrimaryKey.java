// Stand-in for Realm (io.realm.annotations.PrimaryKey): the served realm-android-library AAR's native
// engine cannot run on the JVM, so io.realm is a plain in-memory store. insertOrUpdate finds the row to
// update by the field carrying this annotation (read by reflection).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
