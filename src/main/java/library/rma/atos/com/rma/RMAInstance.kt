/*
 * Holds the library's shared entry state: one BasicConfiguration that carries the project,
 * language and metadata URL, plus the callbacks the host app supplies. Screens are built through
 * FragmentFactory from a screen code and an argument Bundle. Every builder stores its result in a
 * WeakReference, so actualFragment reports the most recent screen while it is still alive. Push
 * data goes from loadBundleFromPush, which flattens JSON into a Bundle, to
 * newFragmentFromNotification, which remaps its keys and picks the screen; newFragmentFromRSC
 * feeds the same path from a bare code. The companion holds screen codes, bundle keys and one
 * shared instance.
 */
package library.rma.atos.com.rma

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.annotation.Keep

import java.io.Serializable
import java.lang.ref.WeakReference

import library.rma.atos.com.rma.general.data.Advertising
import library.rma.atos.com.rma.general.data.BasicConfiguration
import library.rma.atos.com.rma.general.data.project.ProjectInfo
import library.rma.atos.com.rma.general.errors.ErrorHandler
import library.rma.atos.com.rma.general.utils.DisciplineParser
import library.rma.atos.com.rma.general.utils.RscParser
import library.rma.atos.com.rma.app.navigation.FragmentFactory
import library.rma.atos.com.rma.app.manager.ManagerProvider
import library.rma.atos.com.rma.notification.NotificationKeys
import library.rma.atos.com.rma.favourites.FavouriteDisciplinesFragment

import org.json.JSONObject

@Keep
class RMAInstance : Serializable {
    /**
     * Built at construction with the sports screen and an empty Bundle; because it is weakly held,
     * it can be collected once no screen holds it, and after that actualFragment returns null.
     */
    var fragment: WeakReference<RMAFragment> =
        WeakReference(FragmentFactory.createFragment(SPORTS, Bundle()))
    /**
     * Must be set before systemReset, which reads it; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resetCallback: ResetCallback
    /**
     * If unset when favouriteDisciplinesFragment is read, a default fragment is returned instead.
     */
    lateinit var pushCallback: FavouriteCallback
    var userCallback: RMAUserCallback? = null

    /**
     * Assigned in the init block below; the urlEnvironment, language and project accessors all
     * read and write through it.
     */
    var mBasicConfiguration: BasicConfiguration

    /**
     * URL of the metadata environment, kept in the basic configuration.
     */
    var urlEnvironment: String
        get() = mBasicConfiguration.urlEnvironment
        set(url) { mBasicConfiguration.setUrlEnvironment(url)}

    var font: Map<Int, Typeface> = HashMap<Int, Typeface>()

    /**
     * Language code of the data, kept in the basic configuration.
     */
    var language: String
        get() = mBasicConfiguration.language
        set(languageCode) {mBasicConfiguration.setLanguage(languageCode)}

    @Keep
    enum class Projects {
        TOKYO_2020_OLY,
        TOKYO_2020_PAR,
        TOKYO_2020_OLY_NEW,
        TOKYO_2020_PAR_NEW,
        BEIJING_2022_OLY,
        BEIJING_2022_PAR,
        BEIJING_2022_OLY_NEW,
        BEIJING_2022_PAR_NEW
    }

    @Keep
    enum class Biography_types {
        ATHLETE, TEAM, HORSE, COUNTRY
    }

    /**
     * Returns the same fixed string whatever context is passed.
     */
    fun getVersion(ctx: Context): String = "6.1.0.300"


    val actualFragment: RMAFragment?
        get() = fragment.get()
    /**
     * While pushCallback is unset, a new default fragment is built on every read.
     */
    val favouriteDisciplinesFragment: FavouriteDisciplinesFragment
        get() {
            if (!this::pushCallback.isInitialized) return FavouriteDisciplinesFragment()
            return pushCallback.getFavouriteDisciplinesFragment()
        }
    val project: ProjectInfo
        get() = mBasicConfiguration.getProject()
    /**
     * Each read asks FragmentFactory for a new Bundle.
     */
    val titleUrl: Bundle
        get() = FragmentFactory.createBundle()

    fun init(context: Context) {
        ManagerProvider.getManager().init(context)
    }

    /**
     * Each overload builds through FragmentFactory and then replaces the weak reference, so
     * actualFragment follows the last one built; overloads without a Bundle pass an empty one.
     */
    fun newFragment(newFragment: String): RMAFragment {
        val fragment = FragmentFactory.createFragment(newFragment, Bundle())
        this.fragment = WeakReference(fragment)
        return fragment
    }

    fun newFragment(newFragment: String, bundle: Bundle): RMAFragment {
        val fragment = FragmentFactory.createFragment(newFragment, bundle)
        this.fragment = WeakReference(fragment)
        return fragment
    }

    fun newFragment(
        newFragment: String, bundle: Bundle, advertising: Advertising
    ): RMAFragment {
        val fragment = FragmentFactory.createFragmentWithAdvertising(
            newFragment, bundle, advertising
        )
        this.fragment = WeakReference(fragment)
        return fragment
    }

    fun newFragment(newFragment: String, advertising: Advertising): RMAFragment {
        val fragment = FragmentFactory.createFragmentWithAdvertising(
            newFragment, Bundle(), advertising
        )
        this.fragment = WeakReference(fragment)
        return fragment
    }

    fun setActualFragment(actualFragment: RMAFragment) {
        fragment = WeakReference(actualFragment)
    }

    fun setProject(code: Projects) {
        // The enum value is first resolved to a ProjectInfo by the configuration's lookup, then
        // stored as the current project.
        mBasicConfiguration.setProject(mBasicConfiguration.findProject(code))
    }

    fun setErrorCallback(callback: RMAAplicationInterface) {
        ErrorHandler.setCallback(callback)
    }

    fun systemReset() {
        // Hands resetCallback to the manager, so it fails if resetCallback was never set.
        ManagerProvider.getManager().reset(resetCallback)
    }

    fun newBioDetailFragment(bio_type: Biography_types, bundle: Bundle): RMAFragment {
        // Uses the FragmentFactory overload keyed by biography type rather than by a screen code.
        val fragment = FragmentFactory.createFragment(bio_type, bundle)
        this.fragment = WeakReference(fragment)
        return fragment
    }

    fun newFragmentFromNotification(notificationBundle: Bundle): RMAFragment {
        val fragment: RMAFragment
        val bundleOfNotif = Bundle()
        // Missing keys give null values, which are copied into the new Bundle as they are.
        val rsc = notificationBundle.getString("rma.rsc")
        // The rsc value is stored under both the notification rsc key and EVENT_BUNDLE_KEY, and
        // the event code derived from it goes under the notification event key.
        bundleOfNotif.putString(NotificationKeys.rscKey(), rsc)
        bundleOfNotif.putString(
            NotificationKeys.eventKey(), RscParser.eventCode(
                rsc
            )
        )
        bundleOfNotif.putString(
            DISCIPLINE_BUNDLE_KEY, notificationBundle.getString("rma.discipline")
        )
        bundleOfNotif.putString(EVENT_BUNDLE_KEY, rsc)
        bundleOfNotif.putString(NOC_BUNDLE_KEY, notificationBundle.getString("rma.noc"))
        // Defaults to empty, which getNotificationFragment maps to SCHEDULE.
        val screen = notificationBundle.getString("rma.screen", "")
        fragment = FragmentFactory.createFragment(getNotificationFragment(screen), bundleOfNotif)
        this.fragment = WeakReference(fragment)
        return fragment
    }

    fun newFragmentFromRSC(rsc: String): RMAFragment {
        // Builds a push-style Bundle so the notification path handles it; its screen value
        // SCHEDULE maps to RESULTS, and the noc is left empty.
        val bundle = Bundle()
        bundle.putString("rma.rsc", rsc)
        bundle.putString("rma.discipline", DisciplineParser.disciplineFrom(rsc))
        bundle.putString("rma.noc", "")
        bundle.putString("rma.screen", "SCHEDULE")
        return newFragmentFromNotification(bundle)
    }

    fun loadBundleFromPush(atos_data: String?): Bundle {
        val bundle = Bundle()
        var json: JSONObject? = null

        // Null or empty input gives an empty Bundle; malformed JSON makes the JSONObject
        // constructor throw JSONException.
        if (atos_data != null && atos_data.length > 0) {
            json = JSONObject(atos_data)
            val iterator: Iterator<String> = json.keys()

            while (iterator.hasNext()) {
                val key = iterator.next()
                // Each value is coerced to a string, so {"rma.screen":"RECORDS","n":3} yields two
                // string entries, with n stored as "3".
                bundle.putString(key, json.getString(key))
            }
        }

        return bundle
    }

    // Maps the screen name of a notification to the code of the fragment to open
    private fun getNotificationFragment(value: String): String {
        val fragmentName: String
        // For example, MEDALS or SCHEDULE give RESULTS, RECORDS gives RECORDS, and any other
        // value, including an empty one, gives SCHEDULE.
        fragmentName = when (value) {
            "MEDALS", "SCHEDULE" -> RESULTS
            "RECORDS" -> RECORDS
            else -> SCHEDULE
        }
        return fragmentName
    }

    init {
        // Runs after the fragment initializer above, because Kotlin runs initializers and init
        // blocks in declaration order; the configuration must exist before any accessor reads it.
        mBasicConfiguration = BasicConfiguration()
    }

    @Keep
    companion object {
        val RESULTS =
            "results"
        val SCHEDULE =
            "SCH-----------------------"
        val SPORTS =
            "sports"
        val COUNTRIES =
            "countries"

        val NEWS = "news"
        val STANDINGS = "MDL--------------------003"
        val MEDALISTS =
            "MDL--------------------001"
        val MULTI_MEDALISTS =
            "MDL--------------------002"
        val BIOGRAPHIES_ATHLETE =
            "BIO--------------------001"
        val BIOGRAPHIES_TEAM =
            "BIO--------------------011"
        val BIOGRAPHIES_HORSE =
            "BIO--------------------021"
        val BIOGRAPHY_DETAIL =
            "BIO--------------------002"
        val BIOGRAPHY_DETAIL_TEAM =
            "BIO--------------------012"
        val BIOGRAPHY_DETAIL_HORSE =
            "BIO--------------------022"
        val BIOGRAPHY_DETAIL_DEEPLINK =
            "BIO--------------------002"
        val RECORDS =
            "REC--------------------001"
        val FAVOURITE_SPORTS =
            "FAV--------------------001"
        val NOC_SCHEDULE =
            "SCHNOC-------------------"



        val NAMES =
            "names_lang"
        //BUNDLE KEYS
        val URL_BUNDLE_KEY =
            "url"
        val TITLE_BUNDLE_KEY =
            "title"
        val NOC_BUNDLE_KEY =
            "noc"
        val DISCIPLINE_BUNDLE_KEY =
            "discipline"
        val EVENT_BUNDLE_KEY =
            "event"
        val PERSON_GENDER_BUNDLE_KEY =
            "person_gender"
        val SPORT_GENDER_BUNDLE_KEY =
            "sport_gender"
        val HORSE_GENDER_BUNDLE_KEY =
            "horse_gender"
        val INPUT_SEARCHING_BUNDLE_KEY =
            "input_searching"
        val BIO_CODE =
            "bio_code"
        val TAB_BUNDLE_KEY =
            "tab"
        /**
         * Declared after the constants, so they are already set when its constructor reads SPORTS;
         * this is the shared instance.
         */
        val instance = RMAInstance()
    }

}
