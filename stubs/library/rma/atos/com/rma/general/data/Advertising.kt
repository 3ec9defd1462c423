// Stand-in for the RMA results library (not served): the ads a screen may show (none here).
package library.rma.atos.com.rma.general.data

class Advertising
