// Stand-in for Realm (io.realm.annotations.Ignore): the served realm-android-library AAR's native
// engine cannot run on the JVM, so io.realm is a plain in-memory store. A field carrying this
// annotation is not stored: copies into the store leave it at the model's default.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
