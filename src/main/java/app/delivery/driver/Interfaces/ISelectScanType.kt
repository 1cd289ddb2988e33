package app.delivery.driver.Interfaces

interface ISelectScanType {
    /**
     * The two scan types differ only by method name; neither call carries an argument.
     */
    fun onScanTypeSelectedA()
    fun onScanTypeSelectedB()
}
