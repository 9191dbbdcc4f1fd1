package com.talsatro.perfectgym.widget

import com.talsatro.perfectgym.util.WithStableId

private sealed class Item : WithStableId
