// Stand-in for the RMA results library (not served): a results screen of the library, shown empty.
package library.rma.atos.com.rma

import androidx.fragment.app.Fragment

open class RMAFragment : Fragment()
