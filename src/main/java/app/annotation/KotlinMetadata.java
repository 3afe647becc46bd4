/*
 * Declares a marker annotation with no members. It is kept at runtime for reflection and allowed
 * only on type declarations, with matching class-only Kotlin targeting.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;

@SinceKotlin(version = "1.4")
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(
    allowedTargets = AnnotationTarget.CLASS
)
@Target(ElementType.TYPE)
public @interface KotlinMetadata {
}
