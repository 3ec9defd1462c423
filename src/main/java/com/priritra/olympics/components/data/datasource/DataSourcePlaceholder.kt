/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.priritra.olympics.components.data.datasource

class DataSourcePlaceholder
