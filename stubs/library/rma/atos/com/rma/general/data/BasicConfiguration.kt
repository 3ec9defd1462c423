// Stand-in for the RMA results library (not served): the settings the app gives it (server URL,
// language, games edition), kept as given.
package library.rma.atos.com.rma.general.data

import library.rma.atos.com.rma.RMAInstance
import library.rma.atos.com.rma.general.data.project.ProjectInfo

class BasicConfiguration {
    var urlEnvironment: String = ""
        private set
    var language: String = ""
        private set
    private var project = ProjectInfo(RMAInstance.Projects.TOKYO_2020_OLY)

    fun setUrlEnvironment(url: String) {
        urlEnvironment = url
    }

    fun setLanguage(languageCode: String) {
        language = languageCode
    }

    fun getProject(): ProjectInfo = project

    fun setProject(project: ProjectInfo) {
        this.project = project
    }

    fun findProject(code: RMAInstance.Projects): ProjectInfo = ProjectInfo(code)
}
