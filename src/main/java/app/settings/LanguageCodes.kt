/*
 * Holds a shared current-locale slot and the fixed set of language codes the app offers.
 */
package app.settings

import java.util.ArrayList
import java.util.Locale

object LanguageCodes {

    /**
     * This stays null until something assigns it, and nothing in this object does. Because it
     * lives in a singleton, its value is shared by the whole process.
     */
    var currentLocale: Locale? = null

    /**
     * Each read builds a new list of 22 codes, so a caller may sort or edit its copy without
     * changing later reads. The order is alphabetical except that "ja" follows "ko".
     */
    val supportedLanguages: ArrayList<String>
        get() {
            val supportedLanguages = ArrayList<String>()
            supportedLanguages.add("cs")
            supportedLanguages.add("de")
            supportedLanguages.add("en")
            supportedLanguages.add("es")
            supportedLanguages.add("fil")
            supportedLanguages.add("fr")
            supportedLanguages.add("hi")
            supportedLanguages.add("hr")
            supportedLanguages.add("in")
            supportedLanguages.add("it")
            supportedLanguages.add("ko")
            supportedLanguages.add("ja")
            supportedLanguages.add("ms")
            supportedLanguages.add("nl")
            supportedLanguages.add("pl")
            supportedLanguages.add("pt")
            supportedLanguages.add("ru")
            supportedLanguages.add("sr")
            supportedLanguages.add("sv")
            supportedLanguages.add("tr")
            supportedLanguages.add("vi")
            supportedLanguages.add("zh")
            return supportedLanguages
        }
}
