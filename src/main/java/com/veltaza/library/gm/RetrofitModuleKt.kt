/*
 * Builds a fresh pretty-printing Gson on each read, versioned at 1.0.
 */
@file:JvmName("RetrofitModuleKt")

package com.veltaza.library.gm

import com.google.gson.Gson

val gson: Gson
    get() = Gson().newBuilder()
        .setPrettyPrinting()
        .setVersion(1.0)
        .create()
