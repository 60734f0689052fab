/*
 * Turns an XML menu resource into a list of MenuItemDescriptor entries for an expandable bottom
 * bar, reading each item's attributes through styled attributes. The same class also acts as a
 * Provider that hands out the ConnectivityManager from its context. For parsing, the caller
 * supplies the parser and an AttributeSet that reads from that same parser, so each item's
 * attributes come from the tag the parser is on.
 */
package app.ui.menu

import android.content.Context
import android.content.res.XmlResourceParser
import android.net.ConnectivityManager
import android.util.AttributeSet
import github.com.st235.lib_expandablebottombar.R
import github.com.st235.lib_expandablebottombar.MenuItemDescriptor
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import provider.Provider
import java.io.IOException

// The mode only selects which of the two uses an instance serves; both keep the context.
class ExpandableBarMenuParser(val context: Context, mode: Int) : Provider {

    /**
     * The first start tag met must be menu, or a RuntimeException is thrown; parse errors from the
     * parser propagate as declared.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseMenu(
        parser: XmlResourceParser,
        attributeSet: AttributeSet
    ): ArrayList<MenuItemDescriptor> {

        var menuItems = ArrayList<MenuItemDescriptor>()

        var eventType = parser.eventType
        var tagName: String?

        // This loop will skip to the menu start tag.
        do {
            // Only the first start tag is checked; anything before it, such as the document start,
            // is skipped.
            if (eventType == XmlPullParser.START_TAG) {
                tagName = parser.name
                if (tagName == "menu") {
                    // Go to next tag.
                    eventType = parser.next()
                    break
                }
                throw java.lang.RuntimeException("Expecting menu, got $tagName")
            }
            eventType = parser.next()
        } while (eventType != XmlPullParser.END_DOCUMENT)

        // This loop will parse through an XML menu.
        var reachedEndOfMenu = false
        while (!reachedEndOfMenu) {
            tagName = parser.name

            // Tags other than item are passed over, and item is matched by name at any depth; the
            // first menu end tag stops parsing, even one that closes a nested menu.
            if (eventType == XmlPullParser.END_TAG && tagName == "menu") {
                // Done parsing.
                reachedEndOfMenu = true
            } else if (eventType == XmlPullParser.START_TAG && tagName == "item") {

                // The attributes come from the tag the parser is on, which here is the current
                // item.
                val typedArray = context.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.ExpandableBottomBarItem
                )

                val itemId = typedArray.getResourceId(
                    R.styleable.ExpandableBottomBarItem_android_id,
                    0
                )
                val itemIcon = typedArray.getResourceId(
                    R.styleable.ExpandableBottomBarItem_android_icon,
                    0
                )
                // Missing id, icon or color read as 0, and a missing title becomes an empty
                // string.
                val itemColor = typedArray.getColor(R.styleable.ExpandableBottomBarItem_exb_color, 0)
                val itemTitle =
                    typedArray.getString(R.styleable.ExpandableBottomBarItem_android_title) ?: ""

                // A badge color that reads as 0 becomes null, so an explicit fully transparent
                // color of 0 counts as no badge color.
                val itemBadgeColor =
                    typedArray.getColor(R.styleable.ExpandableBottomBarItem_exb_badgeColor, 0)
                        .takeIf { it != 0 }

                val itemBadgeTextColor =
                    typedArray.getColor(R.styleable.ExpandableBottomBarItem_exb_badgeTextColor, 0)
                        .takeIf { it != 0 }

                // Each item gets its own typed array, released before the parser moves on.
                typedArray.recycle()

                // The parser must still be on the item start tag.
                parser.require(XmlPullParser.START_TAG, null, "item")
                // Add an item to Menu.
                menuItems.add(
                    MenuItemDescriptor(
                        itemId,
                        itemIcon,
                        itemTitle,
                        itemColor,
                        itemBadgeColor,
                        itemBadgeTextColor
                    )
                )
            }
            eventType = parser.next()
        }

        return menuItems
    }

    /**
     * Looks the service up by its name string; the nullable cast yields null when the context
     * returns no service.
     */
    override fun get(): Any? = context.getSystemService("connectivity") as ConnectivityManager?
}
