/*
 * Exercises DateManager, AdviceManager and LogManager with fixed and relative dates. Fixed dates
 * are parsed as dd/MM/yyyy in the default locale. Relative dates are built from today with
 * Calendar, so the range checks hold whatever day the suite runs. One test also parses JSON
 * answers with Gson to get a weekly menu and a profile.
 */
package com.garronex.bledipop.manager

import com.garronex.bledipop.R
import com.garronex.bledipop.network.WeeklyMenuResponse
import com.garronex.bledipop.network.responses.ProfileResponse
import com.garronex.bledipop.ui.menuweek.MenuOfTheWeekFragmentViewModel.ChangeDay
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagersTest {

    private val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Gives midnight of the given day in the default time zone.
     */
    private fun date(text: String): Date = format.parse(text)!!

    private fun daysFromNow(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time

    @Test
    fun weeklyMenuFromJsonGivesTheMealsOfTheDay() {
        val json = """{"menu": {"id": "w1", "monday": {"lunch": [{"id": "f1", "title": "Purée de carottes"}]}}}"""
        val menu = Gson().fromJson(json, WeeklyMenuResponse::class.java).menu

        // 04/03/2024 is a Monday, so the Monday lunch is returned. Tuesday 05/03 has no entry in
        // the JSON and gives null, and so does a null menu.
        assertEquals("Purée de carottes", DateManager.getCurrentDay(date("04/03/2024"), menu)?.lunch?.single()?.title)
        assertNull(DateManager.getCurrentDay(date("05/03/2024"), menu))
        assertNull(DateManager.getCurrentDay(date("04/03/2024"), null))
        // profilId in the JSON becomes the user's id.
        assertEquals("p1", Gson().fromJson("""{"profilId": "p1", "optinMail": 1}""", ProfileResponse::class.java).mapToUser().id)
    }

    @Test
    fun dayArrowsAndDayStepsFollowTheWeek() {
        // Friday 8 March gives PREVIOUS, Saturday 9 gives NEXT, and Sunday 10 and a null date give
        // BOTH.
        assertEquals(ChangeDay.PREVIOUS, DateManager.getChangeDayVisibility(date("08/03/2024")))
        assertEquals(ChangeDay.NEXT, DateManager.getChangeDayVisibility(date("09/03/2024")))
        assertEquals(ChangeDay.BOTH, DateManager.getChangeDayVisibility(date("10/03/2024")))
        assertEquals(ChangeDay.BOTH, DateManager.getChangeDayVisibility(null))
        // Day steps cross the end of a year and a leap day: 31/12/2024 goes to 01/01/2025, and
        // 01/03/2024 goes back to 29/02/2024.
        assertEquals(date("01/01/2025"), DateManager.getNextDate(date("31/12/2024")))
        assertEquals(date("29/02/2024"), DateManager.getPreviousDate(date("01/03/2024")))
    }

    @Test
    fun birthDatesAreCheckedForFormatRangeAndSpacing() {
        // The dd/MM/yyyy input comes out as yyyyMMdd.
        assertEquals("20240305", DateManager.getBirthdayDateFormatted("05/03/2024"))
        // Yesterday is valid. A single-digit day and month fail the format, 31 February of this
        // year fails because that date does not exist, 4 × 366 days ago fails the range, and two
        // days ahead fails isDateFutureValid.
        assertTrue(DateManager.isDateValid(format.format(daysFromNow(-1))))
        assertFalse(DateManager.isDateValid("5/3/2024"))
        assertFalse(DateManager.isDateValid("31/02/" + Calendar.getInstance().get(Calendar.YEAR)))
        assertFalse(DateManager.isDateValid(format.format(daysFromNow(-4 * 366))))
        assertFalse(DateManager.isDateFutureValid(format.format(daysFromNow(2))))

        // A birth yesterday gives 4 and one ten years back gives 36.
        assertEquals(4, DateManager.getMonthsChildForConfig(daysFromNow(-1)))
        assertEquals(36, DateManager.getMonthsChildForConfig(daysFromNow(-10 * 366)))

        val first = date("01/01/2024")
        // Birth dates one day apart give true, Jan 1 and May 1 give false, and Jan 1 and Dec 1
        // give true. The first list is not in date order.
        assertTrue(DateManager.compareBirthdaysChildrens(listOf(date("02/01/2024"), first)))
        assertFalse(DateManager.compareBirthdaysChildrens(listOf(first, date("01/05/2024"))))
        assertTrue(DateManager.compareBirthdaysChildrens(listOf(first, date("01/12/2024"))))
    }

    @Test
    fun adviceLabelsAndLogLinesFallBackAndIndentByType() {
        assertEquals(R.string.advice_memos, AdviceManager.getTitleForType("memos"))
        // A null type falls back to the did-you-know title, and an unknown type falls back to the
        // did-you-know icon.
        assertEquals(R.string.advice_did_you_know, AdviceManager.getTitleForType(null))
        assertEquals(R.drawable.icon_advice_did_you_know, AdviceManager.getIconForType("other"))

        // UI lines are indented by eight spaces and DATABASE lines are not. With no detail given,
        // the line ends with the space after the action.
        assertEquals("        [UI] [tap] btnAsk", LogManager.log(TYPE.UI, "tap", "btnAsk"))
        assertEquals("[DATABASE] [save] ", LogManager.log(TYPE.DATABASE, "save"))
    }
}
