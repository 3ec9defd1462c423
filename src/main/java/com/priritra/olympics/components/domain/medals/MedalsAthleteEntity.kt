package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.Gender

/**
 * The medal counts and total are stored as given; nothing here checks that total equals gold plus
 * silver plus bronze.
 */
data class MedalsAthleteEntity(
    private val code: String,
    private val gender: Gender,
    private val fullName: String,
    private val initialName: String,
    private val tvInitialName: String,
    private val tvName: String,
    private val organisationCode: String,
    private val organisationName: String,
    private val gold: Int,
    private val silver: Int,
    private val bronze: Int,
    private val total: Int,
    private val filteredMedalsNumber: MedalsItemEntity,
    private val extraData: Map<String, String>,
    private val medals: List<MedalsEventEntity>,
    private val guideNames: List<String>
) : MedalsBaseEntity(code = code) {

    fun getSilverMedals(): Int = silver

    fun getBronzeMedals(): Int = bronze

    fun getGoldMedals(): Int = gold

    fun getTotalValue(): Int = total

    fun getCodeValue(): String = code

    fun getGenderValue(): Gender = gender

    fun getFullNameValue(): String = fullName

    fun getInitialNameValue(): String = initialName

    fun getTvInitialNameValue(): String = tvInitialName

    fun getTvNameValue(): String = tvName

    fun getOrganisationCodeValue(): String = organisationCode

    fun getOrganisationNameValue(): String = organisationName

    /**
     * Kept apart from the gold, silver and bronze fields, which are never recomputed from it.
     */
    fun getFilteredMedalsNumberValue(): MedalsItemEntity = filteredMedalsNumber

    fun getExtraDataValue(): Map<String, String> = extraData

    fun getMedalsList(): List<MedalsEventEntity> = medals

    fun getGuideNamesList(): List<String> = guideNames
}
