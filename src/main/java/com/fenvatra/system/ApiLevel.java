package com.fenvatra.system;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在接口 API 增补时，通过该注解指定"该 API 从 Level 几开始追加的"，这样调用方可以通过 {@link #value()} 获取
 * "远端是否支持该 API" 信息。
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ApiLevel {
    /**
     * 指定接口从 Level 几开始追加的
     */
    int value();

    /**
     * Named values for value(). The remote side reports its level as a plain int, so these numbers
     * must stay fixed.
     */
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
}
