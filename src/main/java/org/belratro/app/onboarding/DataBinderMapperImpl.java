/*
 * Maps onboarding layout ids and root-view tags to binding objects for thirteen layouts, one of
 * which, fragment_landing, has two variants. getDataBinder turns a layout id into a local index
 * through sparseLayoutIds, selects a case with the switch, and builds the binding whose tag string
 * equals the root view's tag. getLayoutId uses the reverse map in InnerLayoutIdLookup. Both
 * fragment_landing variants share one layout id and one local index, and the inflated view's tag
 * decides between FragmentLandingSw600dpBinding and FragmentLandingBinding. Both tables are
 * static, built once, and shared by all instances.
 */
package org.belratro.app.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belratro.app.onboarding.databinding.FragmentAccountSetupBinding;
import org.belratro.app.onboarding.databinding.FragmentAuthenticationBinding;
import org.belratro.app.onboarding.databinding.FragmentCodeVerificationBinding;
import org.belratro.app.onboarding.databinding.FragmentEmailAccessBinding;
import org.belratro.app.onboarding.databinding.FragmentLandingBinding;
import org.belratro.app.onboarding.databinding.FragmentLandingSw600dpBinding;
import org.belratro.app.onboarding.databinding.FragmentMergeFlowBinding;
import org.belratro.app.onboarding.databinding.FragmentOnboardingFavouritesBinding;
import org.belratro.app.onboarding.databinding.FragmentOnboardingNotificationsBinding;
import org.belratro.app.onboarding.databinding.FragmentPasswordResetBinding;
import org.belratro.app.onboarding.databinding.FragmentPasswordResetConfirmationBinding;
import org.belratro.app.onboarding.databinding.FragmentPasswordResetWrapperBinding;
import org.belratro.app.onboarding.databinding.FragmentRegistrationBinding;
import org.belratro.app.onboarding.databinding.FragmentStartBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because a missing key in sparseLayoutIds reads as 0, which getDataBinder
     * treats as an unknown layout; each index must be distinct and have its own switch case.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTSETUP = 1;
    private static final int LAYOUT_FRAGMENTAUTHENTICATION = 2;
    private static final int LAYOUT_FRAGMENTCODEVERIFICATION = 3;
    private static final int LAYOUT_FRAGMENTEMAILACCESS = 4;
    private static final int LAYOUT_FRAGMENTLANDING = 5;
    private static final int LAYOUT_FRAGMENTMERGEFLOW = 6;
    private static final int LAYOUT_FRAGMENTONBOARDINGFAVOURITES = 7;
    private static final int LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONS = 8;
    private static final int LAYOUT_FRAGMENTPASSWORDRESET = 9;
    private static final int LAYOUT_FRAGMENTPASSWORDRESETCONFIRMATION = 10;
    private static final int LAYOUT_FRAGMENTPASSWORDRESETWRAPPER = 11;
    private static final int LAYOUT_FRAGMENTREGISTRATION = 12;
    /**
     * 13 is the highest index; a new layout would take 14 and needs a matching sparseLayoutIds
     * entry, switch case and sKeys entry.
     */
    private static final int LAYOUT_FRAGMENTSTART = 13;

    // Maps layout resource ids to the local indices used in getDataBinder.
    public static final SparseIntArray sparseLayoutIds;

    static {
        // Thirteen entries, one per local index; fragment_landing has a single layout id, so its
        // two tag variants need just one entry here.
        sparseLayoutIds = new SparseIntArray(13);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_ACCOUNT_SETUP, LAYOUT_FRAGMENTACCOUNTSETUP);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_AUTHENTICATION, LAYOUT_FRAGMENTAUTHENTICATION);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_CODE_VERIFICATION, LAYOUT_FRAGMENTCODEVERIFICATION);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_EMAIL_ACCESS, LAYOUT_FRAGMENTEMAILACCESS);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_LANDING, LAYOUT_FRAGMENTLANDING);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_MERGE_FLOW, LAYOUT_FRAGMENTMERGEFLOW);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_ONBOARDING_FAVOURITES, LAYOUT_FRAGMENTONBOARDINGFAVOURITES);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_ONBOARDING_NOTIFICATIONS, LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONS);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_PASSWORD_RESET, LAYOUT_FRAGMENTPASSWORDRESET);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_PASSWORD_RESET_CONFIRMATION, LAYOUT_FRAGMENTPASSWORDRESETCONFIRMATION);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_PASSWORD_RESET_WRAPPER, LAYOUT_FRAGMENTPASSWORDRESETWRAPPER);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_REGISTRATION, LAYOUT_FRAGMENTREGISTRATION);
        sparseLayoutIds.put(org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_START, LAYOUT_FRAGMENTSTART);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 equals the mappers added below, each of which also appears in
        // org.belratro.app.main's longer list; each call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new org.belratro.app.ads.DataBinderMapperImpl());
        result.add(new org.belratro.app.analytics.DataBinderMapperImpl());
        result.add(new org.belratro.app.base.DataBinderMapperImpl());
        result.add(new org.belratro.app.configs.DataBinderMapperImpl());
        result.add(new org.belratro.app.consent.DataBinderMapperImpl());
        result.add(new org.belratro.app.debugmenu.DataBinderMapperImpl());
        result.add(new org.belratro.app.domain.DataBinderMapperImpl());
        result.add(new org.belratro.app.shared.DataBinderMapperImpl());
        result.add(new org.belratro.app.style.DataBinderMapperImpl());
        result.add(new org.belratro.app.utilities.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from the table yields 0, so the branch is skipped and null is returned.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for ids found in the table, so view must be non-null for those
            // ids, or getTag throws NullPointerException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId OnboardingLayouts.FRAGMENT_LANDING maps to 5, the
            // LAYOUT_FRAGMENTLANDING case; root tag "layout-sw600dp/fragment_landing_0" builds
            // FragmentLandingSw600dpBinding, "layout/fragment_landing_0" builds
            // FragmentLandingBinding, and any other tag throws.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTACCOUNTSETUP: {
                    // equals is called on the literal, so a tag of any type can be compared; a
                    // non-String tag never matches.
                    if ("layout/fragment_account_setup_0".equals(tag)) {
                        return new FragmentAccountSetupBinding(bindingComponent, view);
                    }
                    // A known id with a mismatched tag throws rather than returning null, e.g. id
                    // FRAGMENT_ACCOUNT_SETUP with tag "layout/fragment_start_0".
                    throw new IllegalArgumentException("The tag for fragment_account_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTHENTICATION: {
                    if ("layout/fragment_authentication_0".equals(tag)) {
                        return new FragmentAuthenticationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCODEVERIFICATION: {
                    if ("layout/fragment_code_verification_0".equals(tag)) {
                        return new FragmentCodeVerificationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_code_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMAILACCESS: {
                    if ("layout/fragment_email_access_0".equals(tag)) {
                        return new FragmentEmailAccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_email_access is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANDING: {
                    // The two landing tags differ, so each tag matches at most one of these checks
                    // and their order does not change which binding is built.
                    if ("layout-sw600dp/fragment_landing_0".equals(tag)) {
                        return new FragmentLandingSw600dpBinding(bindingComponent, view);
                    }
                    if ("layout/fragment_landing_0".equals(tag)) {
                        return new FragmentLandingBinding(bindingComponent, view);
                    }
                    // Reached only when the tag matches neither landing variant.
                    throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERGEFLOW: {
                    if ("layout/fragment_merge_flow_0".equals(tag)) {
                        return new FragmentMergeFlowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merge_flow is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGFAVOURITES: {
                    if ("layout/fragment_onboarding_favourites_0".equals(tag)) {
                        return new FragmentOnboardingFavouritesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_favourites is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONS: {
                    if ("layout/fragment_onboarding_notifications_0".equals(tag)) {
                        return new FragmentOnboardingNotificationsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASSWORDRESET: {
                    if ("layout/fragment_password_reset_0".equals(tag)) {
                        return new FragmentPasswordResetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASSWORDRESETCONFIRMATION: {
                    if ("layout/fragment_password_reset_confirmation_0".equals(tag)) {
                        return new FragmentPasswordResetConfirmationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password_reset_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASSWORDRESETWRAPPER: {
                    if ("layout/fragment_password_reset_wrapper_0".equals(tag)) {
                        return new FragmentPasswordResetWrapperBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password_reset_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTRATION: {
                    if ("layout/fragment_registration_0".equals(tag)) {
                        return new FragmentRegistrationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTART: {
                    if ("layout/fragment_start_0".equals(tag)) {
                        return new FragmentStartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids not in sparseLayoutIds, since every known index returns a binding
        // or throws in its case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a null tag throws as in the single-view
            // overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding in this overload, so any call that does not throw returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: both "layout-sw600dp/fragment_landing_0" and "layout/fragment_landing_0" return
        // OnboardingLayouts.FRAGMENT_LANDING, so the returned id cannot tell the variants apart;
        // getDataBinder separates them by the tag itself.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a missing entry from being unboxed into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module declares no binding variables: only id 0, the binding-wide "_all", has a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Its keys match the tag strings tested in getDataBinder, so a tag that getLayoutId resolves
     * also passes the matching case there.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 14 matches the fourteen entries, one more than the thirteen layout ids because
         * fragment_landing appears under two tags.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            sKeys.put("layout/fragment_account_setup_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_ACCOUNT_SETUP);
            sKeys.put("layout/fragment_authentication_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_AUTHENTICATION);
            sKeys.put("layout/fragment_code_verification_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_CODE_VERIFICATION);
            sKeys.put("layout/fragment_email_access_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_EMAIL_ACCESS);
            // These two keys share one value; removing either would make getLayoutId return 0 for
            // views inflated from that variant while getDataBinder still accepted them.
            sKeys.put("layout-sw600dp/fragment_landing_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_LANDING);
            sKeys.put("layout/fragment_landing_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_LANDING);
            sKeys.put("layout/fragment_merge_flow_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_MERGE_FLOW);
            sKeys.put("layout/fragment_onboarding_favourites_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_ONBOARDING_FAVOURITES);
            sKeys.put("layout/fragment_onboarding_notifications_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_ONBOARDING_NOTIFICATIONS);
            sKeys.put("layout/fragment_password_reset_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_PASSWORD_RESET);
            sKeys.put("layout/fragment_password_reset_confirmation_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_PASSWORD_RESET_CONFIRMATION);
            sKeys.put("layout/fragment_password_reset_wrapper_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_PASSWORD_RESET_WRAPPER);
            sKeys.put("layout/fragment_registration_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_REGISTRATION);
            sKeys.put("layout/fragment_start_0", org.belratro.app.onboarding.OnboardingLayouts.FRAGMENT_START);
        }
    }
}
