/*
 * Provides one Parcelable.Creator implementation for twelve parcelable types, with kind choosing
 * which type createFromParcel builds and which element type newArray allocates. Kinds 0 to 10 map
 * to fixed types, and any other value falls through to NotificationBadgeSavedState. Because of
 * this, create and newArrayOf must keep the same kind-to-type mapping. T is only asserted through
 * unchecked casts, so a creator whose T disagrees with its kind fails later, where the result is
 * used.
 */
package app.maintenance

import android.os.Parcel
import android.os.Parcelable
import com.android.messaging.datamodel.action.privatemsg.RollbackConversationToTelephonyAction
import com.android.messaging.datamodel.action.privatemsg.RollbackMessageToTelephonyAction
import com.android.messaging.datamodel.action.privatemsg.RollbackRecipientsToTelephonyAction
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction
import com.android.messaging.datamodel.action.privatemsg.TransferMessageToPrivateAction
import com.android.messaging.datamodel.action.privatemsg.TransferRecipientsToPrivateAction
import com.android.messaging.datamodel.action.scheduled.InsertNewScheduledMessageAction
import com.android.messaging.datamodel.action.scheduled.ProcessScheduledMessageAction
import com.android.messaging.datamodel.action.scheduled.SendScheduledMessageAction
import github.com.st235.lib_expandablebottombar.state.BottomBarSavedState
import github.com.st235.lib_expandablebottombar.state.MenuItemSavedState
import github.com.st235.lib_expandablebottombar.state.NotificationBadgeSavedState

/**
 * kind is fixed at construction and selects the type for both creator methods.
 */
class ActionParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * The untyped result of create is cast to T without a check. Because of erasure, a mismatch
     * surfaces at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * The cast to Array<T?> holds only when T matches the element type that newArrayOf picks for
     * this kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<T?> = newArrayOf(i) as Array<T?>

    /**
     * Each action kind delegates to that class's Parcel constructor, which must read fields in the
     * same order they were written.
     */
    private fun create(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                return RollbackConversationToTelephonyAction(parcel)
            }

            1 -> {
                return RollbackMessageToTelephonyAction(parcel)
            }

            2 -> {
                return RollbackRecipientsToTelephonyAction(parcel)
            }

            3 -> {
                return TransferConversationToPrivateAction(parcel)
            }

            4 -> {
                return TransferMessageToPrivateAction(parcel)
            }

            5 -> {
                return TransferRecipientsToPrivateAction(parcel)
            }

            6 -> {
                return InsertNewScheduledMessageAction(parcel)
            }

            7 -> {
                return ProcessScheduledMessageAction(parcel)
            }

            8 -> {
                return SendScheduledMessageAction(parcel)
            }

            // Reads a presence flag first. A 0 means the optional int was written as null and no
            // second int is read. For example, the ints 1 then 42 yield 42, while a leading 0
            // yields null. The nested parcelable is read last, using this class's class loader.
            9 -> {
                return BottomBarSavedState(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(BottomBarSavedState::class.java.getClassLoader())
                )
            }

            // Reads the nested badge state first through its CREATOR, then the parcelable that
            // follows it, using this class's class loader.
            10 -> {
                return MenuItemSavedState(NotificationBadgeSavedState.CREATOR.createFromParcel(parcel) as NotificationBadgeSavedState,
                    parcel.readParcelable(MenuItemSavedState::class.java
                    .classLoader))
            }

            else -> {
                // Field order is int, int, string, then a boolean stored as an int where any
                // nonzero value is true, then a nested parcelable. The writer must use exactly
                // this order.
                return NotificationBadgeSavedState(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(NotificationBadgeSavedState::class.java.getClassLoader())
                )
            }
        }
    }

    /**
     * Kinds here must match create one for one. The size i is passed straight to arrayOfNulls, so
     * a negative size throws NegativeArraySizeException.
     */
    private fun newArrayOf(i: Int): Array<out Any?> {
        when (kind) {
            0 -> {
                return arrayOfNulls<RollbackConversationToTelephonyAction>(i)
            }

            1 -> {
                return arrayOfNulls<RollbackMessageToTelephonyAction>(i)
            }

            2 -> {
                return arrayOfNulls<RollbackRecipientsToTelephonyAction>(i)
            }

            3 -> {
                return arrayOfNulls<TransferConversationToPrivateAction>(i)
            }

            4 -> {
                return arrayOfNulls<TransferMessageToPrivateAction>(i)
            }

            5 -> {
                return arrayOfNulls<TransferRecipientsToPrivateAction>(i)
            }

            6 -> {
                return arrayOfNulls<InsertNewScheduledMessageAction>(i)
            }

            7 -> {
                return arrayOfNulls<ProcessScheduledMessageAction>(i)
            }

            8 -> {
                return arrayOfNulls<SendScheduledMessageAction>(i)
            }

            9 -> {
                return arrayOfNulls<BottomBarSavedState>(i)
            }

            10 -> {
                return arrayOfNulls<MenuItemSavedState>(i)
            }

            else -> {
                return arrayOfNulls<NotificationBadgeSavedState>(i)
            }
        }
    }
}
