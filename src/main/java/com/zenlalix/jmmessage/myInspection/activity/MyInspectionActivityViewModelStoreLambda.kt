/*
 * Wraps a ComponentActivity as a no-argument function that returns its ViewModelStore, read at
 * each call.
 */
package com.zenlalix.jmmessage.myInspection.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MyInspectionActivityViewModelStoreLambda

constructor(private val activity: ComponentActivity): () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
