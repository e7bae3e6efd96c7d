/*
 * Method annotation kept at runtime so reflection can read it; activitys lists the classes tied to
 * the annotated method.
 */
package app.router.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注路由方法对应的目标页面。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TargetActivities {
    Class<?>[] activitys();
}
