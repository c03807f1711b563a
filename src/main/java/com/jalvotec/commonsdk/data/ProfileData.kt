/*
 * Supplies the fixed choices of the profile editor: single-choice fields as SingleInfo lists, a
 * country wheel with per-country region lists, hobby tags, and zero-padded number strings for the
 * birthday wheels. Every single-choice function goes through choices, so each option's id and
 * shown name are the same English string. A country missing from regionList, such as "Ireland" or
 * "Other", gives null on lookup, and callers must treat that as a country without regions.
 * getYearList spans currentYear − 100 through currentYear, which is 101 entries, and getDayList(0)
 * returns an empty list.
 */
package com.jalvotec.commonsdk.data

import android.content.Context

// Choices of the profile fields (user/info/edit). The ids are the values the profile stores; the
// app has no translations of these names, so they are the English ones.

fun getGenderList(context: Context): List<SingleInfo> =
    choices("Male", "Female", "Other")

/**
 * Options keep the order written here, because choices maps them in order.
 */
fun getGroundTypeList(context: Context): List<SingleInfo> =
    choices("Private land", "Public land", "Leased land", "Farmland", "Forest", "Wetland", "Backyard")

/**
 * Size bands are text only and nothing here parses the acre numbers, so a new band just needs a
 * new string.
 */
fun getGroundSizeList(context: Context): List<SingleInfo> =
    choices("Under 10 acres", "10-50 acres", "50-200 acres", "200-1000 acres", "Over 1000 acres")

/**
 * The stored id is the label itself, so renaming a band changes what newly saved profiles store.
 */
fun getExperienceList(context: Context): List<SingleInfo> =
    choices("Under 1 year", "1-3 years", "3-5 years", "5-10 years", "Over 10 years")

/**
 * Builds fresh SingleInfo objects on every call with isSelected false, so a selection marked on
 * one returned list never shows up in a list from a later call.
 */
private fun choices(vararg names: String): List<SingleInfo> = names.map { SingleInfo(it, it) }

/** Countries of the region wheel; the first is the default. */
val countryList: List<String> = listOf(
    "United States", "Canada", "United Kingdom", "Ireland", "Germany", "Austria", "Switzerland",
    "France", "Belgium", "Netherlands", "Luxembourg", "Denmark", "Sweden", "Norway", "Finland",
    "Italy", "Spain", "Portugal", "Poland", "Czech Republic", "Australia", "New Zealand", "Other"
)

/** Provinces or states of the countries that have them on the wheel, by country. */
val regionList: Map<String, ArrayList<String>> = mapOf(
    "United States" to arrayListOf(
        "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut",
        "Delaware", "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois",
        "Indiana", "Iowa", "Kansas", "Kentucky", "Louisiana", "Maine", "Maryland", "Massachusetts",
        "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana", "Nebraska", "Nevada",
        "New Hampshire", "New Jersey", "New Mexico", "New York", "North Carolina", "North Dakota",
        "Ohio", "Oklahoma", "Oregon", "Pennsylvania", "Rhode Island", "South Carolina",
        "South Dakota", "Tennessee", "Texas", "Utah", "Vermont", "Virginia", "Washington",
        "West Virginia", "Wisconsin", "Wyoming"
    ),
    "Canada" to arrayListOf(
        "Alberta", "British Columbia", "Manitoba", "New Brunswick", "Newfoundland and Labrador",
        "Northwest Territories", "Nova Scotia", "Nunavut", "Ontario", "Prince Edward Island",
        "Quebec", "Saskatchewan", "Yukon"
    ),
    "United Kingdom" to arrayListOf("England", "Scotland", "Wales", "Northern Ireland"),
    "Germany" to arrayListOf(
        "Baden-Württemberg", "Bavaria", "Berlin", "Brandenburg", "Bremen", "Hamburg", "Hesse",
        "Lower Saxony", "Mecklenburg-Vorpommern", "North Rhine-Westphalia", "Rhineland-Palatinate",
        "Saarland", "Saxony", "Saxony-Anhalt", "Schleswig-Holstein", "Thuringia"
    ),
    "Austria" to arrayListOf(
        "Burgenland", "Carinthia", "Lower Austria", "Salzburg", "Styria", "Tyrol", "Upper Austria",
        "Vienna", "Vorarlberg"
    ),
    "France" to arrayListOf(
        "Auvergne-Rhône-Alpes", "Bourgogne-Franche-Comté", "Brittany", "Centre-Val de Loire",
        "Corsica", "Grand Est", "Hauts-de-France", "Île-de-France", "Normandy",
        "Nouvelle-Aquitaine", "Occitanie", "Pays de la Loire", "Provence-Alpes-Côte d'Azur"
    ),
    "Australia" to arrayListOf(
        "Australian Capital Territory", "New South Wales", "Northern Territory", "Queensland",
        "South Australia", "Tasmania", "Victoria", "Western Australia"
    )
)

/** Hobby tags of the profile. */
val hobbies: List<String> = listOf(
    "Bird watching", "Photography", "Gardening", "Hiking", "Camping", "Hunting", "Fishing",
    "Travel", "Wildlife"
)

/** Years of the birthday wheel: the last 100 up to currentYear, ascending. */
fun getYearList(currentYear: Int): ArrayList<String> =
    (currentYear - 100..currentYear).mapTo(ArrayList()) { "$it" }

/** "01".."12". */
fun getMonthList(): ArrayList<String> = (1..12).mapTo(ArrayList()) { twoDigits(it) }

/** "01" up to maxDay. */
fun getDayList(maxDay: Int): ArrayList<String> = (1..maxDay).mapTo(ArrayList()) { twoDigits(it) }

/**
 * Pads one-digit values: 7 gives "07" and 12 gives "12". The month and day ranges start at 1, so
 * zero and negatives never reach it.
 */
private fun twoDigits(n: Int): String = if (n < 10) "0$n" else "$n"
