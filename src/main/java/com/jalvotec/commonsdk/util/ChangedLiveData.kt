package com.jalvotec.commonsdk.util

import androidx.lifecycle.LiveData

/**
 * 一个延伸LiveData，只有当值改变才setvalue，避免重复执行
 */
class ChangedLiveData<T> : LiveData<T> {
    // The value last set or posted; a posted value may not have reached the main thread yet.
    @Volatile
    private var latest: T? = null

    constructor() : super()
    constructor(value: T) : super() {
        // A LiveData starts out as null, so passing null here leaves the value unset.
        setValue(value)
    }

    public override fun postValue(value: T) {
        // Compares against the value last set or posted, so a post over one still pending is
        // kept even when it equals the value set now.
        if (value != latest) {
            latest = value
            super.postValue(value)
        }
    }

    public override fun setValue(value: T) {
        if (value != getValue()) {
            latest = value
            super.setValue(value)
        }
    }
}
