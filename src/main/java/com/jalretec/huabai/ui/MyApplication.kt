/*
 * Stores the running application and its application context in companion statics when the process
 * starts, then initializes DialogX with this application.
 */
package com.jalretec.huabai.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.DialogX

class MyApplication : Application() {

    var bottomNavigationView: BottomNavigationView? = null
    val instance: MyApplication
    get() {
        // Reads the lateinit companion field, so any access before onCreate throws
        // UninitializedPropertyAccessException.
        return MyApplication.instance
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        MyApplication.instance = this
        DialogX.init(this)
    }

    companion object {
        // 声明为懒加载，在onCreate时进行初始化
        @SuppressLint("StaticFieldLeak")
        @Volatile
        lateinit var instance: MyApplication
        /**
         * Assigned from applicationContext rather than an Activity, so it lives as long as the
         * process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
