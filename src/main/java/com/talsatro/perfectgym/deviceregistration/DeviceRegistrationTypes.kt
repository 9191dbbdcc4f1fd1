package com.talsatro.perfectgym.deviceregistration

// The device registration's values are the server's and Firebase's strings, named by what they hold
typealias UserToken = String
typealias DeviceToken = String
typealias RegistrationId = String
