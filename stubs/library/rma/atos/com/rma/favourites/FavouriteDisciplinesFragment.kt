// Stand-in for the RMA results library (not served): its favourite-disciplines screen, shown empty.
package library.rma.atos.com.rma.favourites

import library.rma.atos.com.rma.RMAFragment

class FavouriteDisciplinesFragment : RMAFragment()
