/*
 * Builds argument-free directions for moving between the favourites step's sports, teams and
 * athletes tabs. Each call returns a new ActionOnlyNavDirections that holds one action id and no
 * arguments.
 */
package org.belratro.app.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The favourites step's tabs, as the directions of its nested navigation graph (the form Safe Args
 * gives an action without arguments).
 */
object AccountSetupNavigation {
    fun actionToSports(): NavDirections = ActionOnlyNavDirections(R.id.action_to_sports)

    fun actionToTeams(): NavDirections = ActionOnlyNavDirections(R.id.action_to_teams)

    fun actionToAthletes(): NavDirections = ActionOnlyNavDirections(R.id.action_to_athletes)
}
