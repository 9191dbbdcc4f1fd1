package com.talsatro.perfectgym.util
