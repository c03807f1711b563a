package com.jalvotec.commonsdk.util

import androidx.lifecycle.LiveData

/**
 * 一个延伸LiveData，只有当值改变才setvalue，避免重复执行
 */
class ChangedLiveData<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super() {
        // A LiveData starts out as null, so passing null here leaves the value unset.
        setValue(value)
    }

    public override fun postValue(value: T) {
        // Compares against the currently set value, not a value still pending from an earlier
        // post.
        if (value != getValue()) {
            super.postValue(value)
        }
    }

    public override fun setValue(value: T) {
        if (value != getValue()) {
            super.setValue(value)
        }
    }
}
