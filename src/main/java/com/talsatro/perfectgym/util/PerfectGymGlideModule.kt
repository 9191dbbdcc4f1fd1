package com.talsatro.perfectgym.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

// The app's Glide module: Glide's compiler generates GlideApp and GlideRequests in this package from it.
@GlideModule
class PerfectGymGlideModule : AppGlideModule()
