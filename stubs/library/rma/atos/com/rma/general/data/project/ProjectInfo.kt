// Stand-in for the RMA results library (not served): the games edition the library shows.
package library.rma.atos.com.rma.general.data.project

import library.rma.atos.com.rma.RMAInstance

data class ProjectInfo(val code: RMAInstance.Projects)
