package com.talsatro.perfectgym.views.dialog.pt
