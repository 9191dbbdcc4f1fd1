package com.talsatro.perfectgym.util

import android.util.Base64
import com.talsatro.perfectgym.DI
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// The emergency QR code's content: encrypted with the white label's key (AES, the key's SHA-256 as the AES key,
// a random IV before the cipher text), then Base64, so that the club's gate reader can check it offline.

internal fun String.encrypt(): ByteArray {
    val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(DI.config.emergencyQrCodeKey.toByteArray()), "AES")
    val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }
    return iv + cipher.doFinal(toByteArray())
}

internal fun ByteArray.encode(): String = Base64.encodeToString(this, Base64.NO_WRAP)
