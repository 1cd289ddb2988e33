package app.delivery.driver.Repository.Driver

/**
 * Cached driver fields. UserConfig implements it over SharedPreferences.
 */
interface DriverLocalRepo {

    var id: String

    var name: String

    var avatar: String

    var email: String

    var phoneNumber: String

    /** "driverOn" or "driverOff" */
    var status: String?

    var balance: Double

    var rate: Float

    var point: Int

    var bankName: String

    var bankIdentifierCode: String

    var internationalBankAccountNumber: String
}
