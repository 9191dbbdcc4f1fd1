package com.talsatro.perfectgym.widget
