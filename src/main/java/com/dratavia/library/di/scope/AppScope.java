package com.dratavia.library.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * desc   : 每个App中唯一的Scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
