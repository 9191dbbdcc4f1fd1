package com.talsatro.perfectgym.widget

import com.talsatro.perfectgym.R

private val DEFAULT_EDGE_COLOR = R.color.colorRegular
private val DEFAULT_EDGE_WIDTH = 8.0f
private val DEFAULT_PROGRESS_COLOR_RES = R.color.colorSecondaryAccent
private val DEFAULT_PROGRESS_WIDTH = 10.0f
