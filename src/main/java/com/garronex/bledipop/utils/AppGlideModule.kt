package com.garronex.bledipop.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/** Glide's annotation processor turns this module into [GlideApp] in this package. */
@GlideModule
class MyAppGlideModule : AppGlideModule()
