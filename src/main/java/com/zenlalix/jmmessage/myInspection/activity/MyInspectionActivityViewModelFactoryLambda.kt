/*
 * Wraps a ComponentActivity as a no-argument function that returns its default
 * ViewModelProvider.Factory, the shape that view model delegates accept.
 */
package com.zenlalix.jmmessage.myInspection.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MyInspectionActivityViewModelFactoryLambda

constructor(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory{
        return activity.defaultViewModelProviderFactory
    }
}
