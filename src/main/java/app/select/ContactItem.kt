package app.select

/** One contact row of the contact selection screens: who it is and whether it is ticked (null: never ticked). */
class ContactItem {
    var checked: Boolean? = null
    var name: String = ""
    var number: String = ""
    var normalizedNumber: String = ""
    var photoUri: String = ""
}
