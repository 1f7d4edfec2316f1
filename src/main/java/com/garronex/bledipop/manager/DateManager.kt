/*
 * Date helpers for children's birthdays, ages and the weekly menu, all built on Calendar and
 * SimpleDateFormat in the device locale. Birthdays are entered as dd/MM/yyyy and converted to the
 * compact yyyyMMdd form. Validation parses strictly and then checks the date against today or
 * against three years back. The menu helpers map a date to its DailyMenu, step one day at a time
 * and choose which day arrows to show, with the week laid out from Saturday to Friday.
 */
package com.garronex.bledipop.manager

import com.garronex.bledipop.model.DailyMenu
import com.garronex.bledipop.model.WeeklyMenu
import com.garronex.bledipop.ui.menuweek.MenuOfTheWeekFragmentViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateManager {
    companion object {
        @Throws(ParseException::class)
        fun getBirthdayDateFormatted(dateString: String): String {
            val calendar: Calendar = Calendar.getInstance()
            val locale: Locale = Locale.getDefault()
            val sdfReversed = SimpleDateFormat("dd/MM/yyyy", locale)

            // This parser is lenient, so an impossible day rolls over: 31/02/2021 becomes
            // 03/03/2021 and is returned as 20210303; text that cannot be parsed throws
            // ParseException.
            val dateBirthday = sdfReversed.parse(dateString)
            calendar.time = dateBirthday

            val sdf = SimpleDateFormat("yyyyMMdd", locale)
            return sdf.format(calendar.time)
        }

        /**
         * A null menu gives null; otherwise the weekday of the date picks the matching DailyMenu
         * field.
         */
        fun getCurrentDay(date: Date?, menu: WeeklyMenu?): DailyMenu? {
            if (menu == null) {
                return null
            }

            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date

            return when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> menu.monday
                Calendar.TUESDAY -> menu.tuesday
                Calendar.WEDNESDAY -> menu.wednesday
                Calendar.THURSDAY -> menu.thursday
                Calendar.FRIDAY -> menu.friday
                Calendar.SATURDAY -> menu.saturday
                Calendar.SUNDAY -> menu.sunday
                else -> null
            }
        }

        fun getCurrentDate(): Date {
            val calendar: Calendar = Calendar.getInstance()
            return calendar.time
        }

        /**
         * Counts whole months: the raw month difference drops by one when today's day of month is
         * before the birth day. Born 31 January, on 28 February this gives 1 - 1 = 0; on 31 March
         * it gives 2.
         */
        fun getMonthsChild(
                dateBirthday: Date
        ): Int {
            val calendarNow: Calendar = Calendar.getInstance()
            val calendarBirthday: Calendar = Calendar.getInstance()
            calendarBirthday.time = dateBirthday

            val diffYear = calendarNow[Calendar.YEAR] - calendarBirthday[Calendar.YEAR]
            val diffMonth = diffYear * 12 + calendarNow[Calendar.MONTH] - calendarBirthday[Calendar.MONTH]

            val birthDay = calendarBirthday[Calendar.DAY_OF_MONTH]
            val currentDay = calendarNow[Calendar.DAY_OF_MONTH]

            return if (currentDay < birthDay) diffMonth - 1 else diffMonth
        }

        /**
         * Same whole-month count as getMonthsChild, then clamped, so a 2-month-old maps to 4 and a
         * 40-month-old to 36.
         */
        fun getMonthsChildForConfig(
                dateBirthday: Date
        ): Int {
            val calendarNow: Calendar = Calendar.getInstance()
            val calendarBirthday: Calendar = Calendar.getInstance()
            calendarBirthday.time = dateBirthday

            val diffYear = calendarNow[Calendar.YEAR] - calendarBirthday[Calendar.YEAR]
            var diffMonth = diffYear * 12 + calendarNow[Calendar.MONTH] - calendarBirthday[Calendar.MONTH]

            val birthDay = calendarBirthday[Calendar.DAY_OF_MONTH]
            val currentDay = calendarNow[Calendar.DAY_OF_MONTH]
            diffMonth = if (currentDay < birthDay) diffMonth - 1 else diffMonth
            // Keep the age within the configured range of 4 to 36 months
            if (diffMonth < 4) {
                diffMonth = 4
            }
            else if (diffMonth > 36) {
                diffMonth = 36
            }
            return diffMonth
        }

        fun getCurrentDayFormatted(): String {
            val calendar: Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            return sdf.format(calendar.time)
        }

        /**
         * Produces the dd/MM/yyyy text that isDateValid and getBirthdayDateFormatted read back.
         */
        fun formatDateToBirthdayDate(date: Date): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            val locale = Locale.getDefault()
            val sdf = SimpleDateFormat("dd/MM/yyyy", locale)

            return sdf.format(calendar.time)
        }

        /**
         * Same yyyyMMdd output as getBirthdayDateFormatted, but starting from a Date rather than a
         * string.
         */
        fun formatDateToBirthdayDateRcu(date: Date): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            val locale = Locale.getDefault()
            val sdf = SimpleDateFormat("yyyyMMdd", locale)

            return sdf.format(calendar.time)
        }

        /**
         * The length check rejects unpadded input such as 1/2/2021 before parsing, and the
         * non-lenient parser rejects days such as 31/02. A parsed date then passes only if it
         * falls after midnight on the same day three years ago.
         */
        fun isDateValid(dateString: String): Boolean {
            var date: Date
            if (dateString.length != 10)
                return false

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            sdf.isLenient = false

            try {
                date = sdf.parse(dateString)
            } catch (e: ParseException) {
                return false
            }

            return isDateCoherent(date)
        }

        /**
         * Same strict parsing as isDateValid, but accepts any date up to the current instant;
         * parsed dates are at midnight, so today passes.
         */
        fun isDateFutureValid(dateString: String): Boolean {
            var date: Date
            if (dateString.length != 10)
                return false

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            sdf.isLenient = false

            try {
                date = sdf.parse(dateString)
            } catch (e: ParseException) {
                return false
            }

            return isDateFutureCoherent(date)
        }

        /**
         * Formatting and re-parsing through dd/MM/yyyy drops the time of day, leaving midnight
         * today before three years are taken off. On 29 February the lenient Calendar rolls the
         * target to 1 March.
         */
        fun getDate3YearsAgo(): Date {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = sdf.parse(sdf.format(calendar.time))
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 3)
            return calendar.time
        }

        private fun isDateCoherent(date: Date): Boolean {
            // Strictly later, so a birthday exactly three years ago to the day is rejected.
            return date > getDate3YearsAgo()
        }

        private fun isDateFutureCoherent(date: Date): Boolean {
            return date <= getCurrentDate()
        }

        /**
         * Sorts a copy of the dates and checks each adjacent pair, so a list with zero or one date
         * passes. Dates 0, 1 and 300 days apart give gaps of 1 and 299, both accepted; a gap of
         * 100 days fails.
         */
        fun compareBirthdaysChildrens(listOfDates: List<Date>) : Boolean {
            val listDates = listOfDates.toMutableList()
            listDates.sort()
            var dateToCompare: Date
            var previousElement : Date
            var areDatesOk : MutableList<Boolean> = mutableListOf()

            if (listDates.size > 1){
                val iterator = listDates.iterator()
                previousElement = iterator.next()
                while (iterator.hasNext()) {
                    dateToCompare = iterator.next()
                    val isDiffOk = areBirthdayDateOk(previousElement,dateToCompare)
                    areDatesOk.add(isDiffOk)
                    previousElement = dateToCompare
                }
            }
            else {
                return true
            }

            return areDatesOk.all { it }
        }

        private fun areBirthdayDateOk(dateOne: Date, dateTwo: Date) : Boolean {
            val diff = (dateTwo.time - dateOne.time)
            // The dates arrive sorted, so diff is not negative; toDays truncates, so any gap under
            // two full days is allowed, as is any gap over 217 days.
            val diffInDays = TimeUnit.MILLISECONDS.toDays(diff)

            return diffInDays < 2 || diffInDays > 217
        }

        // Positions run from Saturday (0) and Sunday (1) to Friday (6)
        fun getDateForPosition(position: Int): Date {
            val calendar = Calendar.getInstance()
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
            // On a weekend, Saturday and Sunday come from this week and later positions from the
            // next week. On a weekday, Saturday and Sunday come from the week before, so today
            // stays inside one Saturday-to-Friday span.
            return if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
                calendar.apply {
                    when(position) {
                        0 -> set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                        1 -> set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                        else -> set(Calendar.WEEK_OF_YEAR, get(Calendar.WEEK_OF_YEAR)+1).also { set(Calendar.DAY_OF_WEEK, getDayOfWeekForPosition(position)) }
                    }
                }.time
            }
            else {
                calendar.apply {
                    when(position) {
                        0 -> set(Calendar.WEEK_OF_YEAR, get(Calendar.WEEK_OF_YEAR)-1).also { set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY) }
                        1 -> set(Calendar.WEEK_OF_YEAR, get(Calendar.WEEK_OF_YEAR)-1).also { set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) }
                        else -> set(Calendar.DAY_OF_WEEK, getDayOfWeekForPosition(position))
                    }
                }.time
            }
        }

        /**
         * Positions 1 to 6 equal Calendar's SUNDAY to FRIDAY constants; anything else, such as 0
         * or 7, maps to SATURDAY.
         */
        private fun getDayOfWeekForPosition(position: Int) = when (position) {
            in Calendar.SUNDAY..Calendar.FRIDAY -> position
            else -> {
                Calendar.SATURDAY
            }
        }

        fun getDateFormatted(date: Date?): String? {
            if (date == null)
                return null

            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            val locale = Locale.getDefault()
            val sdf = SimpleDateFormat("EEEE dd MMMM yyyy", locale)

            // The first letter is upper-cased because some locales, such as French, write weekday
            // names in lower case.
            return sdf.format(calendar.time).replaceFirstChar { it.titlecase() }
        }

        /**
         * A null date shows both arrows; Friday allows only going back and Saturday only going
         * forward, matching the Saturday-to-Friday week of getDateForPosition.
         */
        fun getChangeDayVisibility(date: Date?): MenuOfTheWeekFragmentViewModel.ChangeDay {
            if (date == null)
                return MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            return when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
                Calendar.MONDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
                Calendar.TUESDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
                Calendar.WEDNESDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
                Calendar.THURSDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
                Calendar.FRIDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.PREVIOUS
                Calendar.SATURDAY -> MenuOfTheWeekFragmentViewModel.ChangeDay.NEXT
                else -> MenuOfTheWeekFragmentViewModel.ChangeDay.BOTH
            }
        }

        fun getNextDate(date: Date?): Date? {
            if (date == null)
                return null
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            // add on DAY_OF_WEEK moves one calendar day and carries over into the week, month and
            // year, so 31 December becomes 1 January.
            calendar.add(Calendar.DAY_OF_WEEK, 1)

            return calendar.time
        }

        fun getPreviousDate(date: Date?): Date? {
            if (date == null)
                return null
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_WEEK, -1)
            return calendar.time
        }

        fun getDateStringForNextMeeting(
                dateNext: Date
        ): String {
            val calendar = Calendar.getInstance()
            calendar.time = dateNext
            val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
            // Shows day and month only, with the first letter upper-cased for locales that write
            // month names in lower case.
            return sdf.format(calendar.time).replaceFirstChar { it.titlecase() }
        }
    }
}
