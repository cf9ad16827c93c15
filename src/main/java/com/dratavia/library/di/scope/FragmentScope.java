/*
 * Runtime-retained javax.inject scope annotation for Dagger bindings and components.
 */
package com.dratavia.library.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {}
