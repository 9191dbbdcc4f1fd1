/*
 * Notification commands form a hierarchy in which each level adds a field: message, then title,
 * then an image given as a URL or as a resource. Subclasses override message and title and pass
 * them on to the parent constructor.
 */
package com.talsatro.perfectgym.data

sealed class ShowNotification : AppCommand() {
    open class MessageNotification(open val message: String) : ShowNotification()

    open class NotificationWithTitle(
        override val message: String,
        open val title: String
    ) : MessageNotification(message)

    class ImageTitleNotification(
        override val message: String,
        override val title: String,
        val imgUrl: String
    ) : NotificationWithTitle(message, title)

    class ImageResTitleNotification(
        override val message: String,
        override val title: String,
        val imgRes: Int
    ) : NotificationWithTitle(message, title)
}
