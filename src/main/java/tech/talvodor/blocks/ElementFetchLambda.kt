package tech.talvodor.blocks

// Loads the element for the given key through the view model's API client.
internal class ElementFetchLambda(
    private val owner: ElementViewModel,
    private val key: String?
) {
    /**
     * Each call issues a new request for the same key, which may be null, always with the flag set
     * to true.
     */
    suspend operator fun invoke() =
        owner.dataConfig.apiClient.getElement(key, true)
}
