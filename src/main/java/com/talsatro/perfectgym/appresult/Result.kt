package com.talsatro.perfectgym.appresult

interface Result
