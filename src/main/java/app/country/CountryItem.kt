package app.country

/** A country row as lists key it: by its row id or by its country code. */
class CountryItem(val id: Long, val countryCode: String)
