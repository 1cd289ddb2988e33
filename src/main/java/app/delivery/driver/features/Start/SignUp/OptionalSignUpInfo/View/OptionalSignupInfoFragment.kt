/*
 * Collects a driver's optional sign-up details (vehicle model, colour, licence, plate, address,
 * national id, city, emergency phone and an insurance choice) and hands them on to the completion
 * step of sign-up. onCreateView inflates the binding. onViewCreated then prefills the fields when
 * the argument "from" equals "edit", wires the back and next buttons, and attaches to each field a
 * watcher that clears that field's error display. navigateToCompleteSignup merges the current
 * field values with values passed through from this fragment's arguments into a new bundle, then
 * navigates on. The binding is shared by all three methods and must be set by onCreateView before
 * the other two run.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Utils.hideSignupDesc
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentOptionalSignupInfoBinding
import app.delivery.driver.features.Main.OrderDetails.View.OrderDetailsUtils

import com.snapbox.driver.R

class OptionalSignupInfoFragment : BaseFragment() {

    /**
     * Set only in onCreateView and never cleared here; every use goes through !!, so touching it
     * before onCreateView throws a NullPointerException.
     */
    var binding: FragmentOptionalSignupInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOptionalSignupInfoBinding.inflate(inflater, container, false)
        // Safe to force-unwrap here because the binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments() throws IllegalStateException when the fragment has no arguments, so
        // this screen needs an arguments bundle even outside edit mode. A missing "from" key
        // yields null, which is not equal to "edit", so prefilling is skipped.
        if(requireArguments().get("from") == "edit"){
            // Each value is converted with toString(), so a key absent from the bundle puts the
            // literal text "null" into its field.
            binding!!.vehicleModelEditText.setText(requireArguments().get("vehicleModel").toString())
            binding!!.vehicleColorEditText.setText(requireArguments().get("vehicleColor").toString())
            binding!!.licenceNumberEditText.setText(requireArguments().get("licenceNumber").toString())
            binding!!.vehiclePlatNumberEditText.setText(requireArguments().get("vehiclePlate").toString())
            binding!!.addressEditText.setText(requireArguments().get("address").toString())
            binding!!.nationalIdEditText.setText(requireArguments().get("nationalIdentityNumber").toString())
            binding!!.cityResidenceEditText.setText(requireArguments().get("city").toString())
            binding!!.emergencyPhoneEditText.setText(requireArguments().get("emergencyPhone").toString())
            // String.toBoolean() is true only for "true" in any letter case. A stored Boolean true
            // gives "true" and then true. A missing key gives "null" and then false, leaving the
            // switch off.
            val insurance = requireArguments().get("needInsurance").toString().toBoolean()
            binding!!.insuranceSwitch.isChecked = insurance
        }

        // hideSignupDesc is a top-level flag from the utilities package. GONE removes the
        // description from layout entirely rather than just hiding it.
        if(hideSignupDesc){
            binding!!.signupDescTextView.visibility = View.GONE
        }



        // Pops this screen without passing anything back, so values typed here are not returned to
        // the previous destination.
        binding!!.backImageView.setOnClickListener {
            findNavController().popBackStack()
        }
        // No validation happens before navigating; empty fields are forwarded as empty strings.
        binding!!.nextImageView.setOnClickListener {
            navigateToCompleteSignup()
        }

        // Each watcher acts only when the trimmed text is non-empty. For example, typing "  "
        // changes nothing, while typing "A" reapplies edit_text_bg through applyViewPadding and
        // hides the matching error text. Clearing the field again does not bring the error back.
        val vehicleModelTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.vehicleModelEditText,
                        "vehicleModelEditText",
                        R.drawable.edit_text_bg,
                        binding!!.vehicleModelEditText
                    )
                    binding!!.vehicleModelErrorTextView.hide()
                }
            }
        })
        // Watchers are attached after the edit-mode prefill above. Filling the fields therefore
        // does not fire them, and the error views keep their layout-defined state until the user
        // types.
        binding!!.vehicleModelEditText.addTextChangedListener(vehicleModelTextWatcher)

        val vehicleColorTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.vehicleColorEditText,
                        "vehicleColorEditText",
                        R.drawable.edit_text_bg,
                        binding!!.vehicleColorEditText
                    )
                    binding!!.vehicleColorErrorTextView.hide()
                }
            }
        })
        binding!!.vehicleColorEditText.addTextChangedListener(vehicleColorTextWatcher)

        val licenceNumberTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.licenceNumberEditText,
                        "licenceNumberEditText",
                        R.drawable.edit_text_bg,
                        binding!!.licenceNumberEditText
                    )
                    binding!!.licenceNumberErrorTextView.hide()
                }
            }
        })
        binding!!.licenceNumberEditText.addTextChangedListener(licenceNumberTextWatcher)

        // Same pattern as the fields above. The string passed to applyViewPadding is the field's
        // own view name, so each watcher names the field it owns.
        val vehiclePlatNumberEditTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.vehiclePlatNumberEditText,
                        "vehiclePlatNumberEditText",
                        R.drawable.edit_text_bg,
                        binding!!.vehiclePlatNumberEditText
                    )
                    binding!!.vehiclePlatNumberErrorTextView.hide()
                }
            }
        })
        binding!!.vehiclePlatNumberEditText.addTextChangedListener(vehiclePlatNumberEditTextWatcher)


        val addressTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.addressEditText,
                        "addressEditText",
                        R.drawable.edit_text_bg,
                        binding!!.addressEditText
                    )
                    binding!!.addressErrorTextView.hide()
                }
            }
        })
        binding!!.addressEditText.addTextChangedListener(addressTextWatcher)

        val nationalIdTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.nationalIdEditText,
                        "nationalIdEditText",
                        R.drawable.edit_text_bg,
                        binding!!.nationalIdEditText
                    )
                    binding!!.nationalIdErrorTextView.hide()
                }
            }
        })
        binding!!.nationalIdEditText.addTextChangedListener(nationalIdTextWatcher)

        val cityResidenceEditTextTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.cityResidenceEditText,
                        "cityResidenceEditText",
                        R.drawable.edit_text_bg,
                        binding!!.cityResidenceEditText
                    )
                    binding!!.cityResidenceErrorTextView.hide()
                }
            }
        })
        binding!!.cityResidenceEditText.addTextChangedListener(cityResidenceEditTextTextWatcher)


        // Last of the eight watchers. Every text field in the form gets exactly one, and the
        // insurance switch has none.
        val emergencyPhoneTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(text: Editable?) {
                if (text.toString().trim().isNotEmpty()) {
                    OrderDetailsUtils.applyViewPadding(
                        binding!!.emergencyPhoneEditText,
                        "emergencyPhoneEditText",
                        R.drawable.edit_text_bg,
                        binding!!.emergencyPhoneEditText
                    )
                    binding!!.emergencyPhoneErrorTextView.hide()
                }
            }
        })
        binding!!.emergencyPhoneEditText.addTextChangedListener(emergencyPhoneTextWatcher)

    }


    /**
     * Reads the state at the moment next is pressed, so later edits to the fields are not picked
     * up unless the button is pressed again.
     */
    fun navigateToCompleteSignup() {
        val needInsurance = binding!!.insuranceSwitch.isChecked
        // Typed values are trimmed before forwarding. For example, "  Corolla " is sent as
        // "Corolla".
        val vehicleModel = binding!!.vehicleModelEditText.text.toString().trim()
        val vehicleColor = binding!!.vehicleColorEditText.text.toString().trim()
        val licenceNumber = binding!!.licenceNumberEditText.text.toString().trim()
        val vehiclePlate = binding!!.vehiclePlatNumberEditText.text.toString().trim()

        // Values taken from the arguments are forwarded as Any? without conversion. A missing key
        // becomes a null entry in the outgoing bundle rather than an error.
        val email  = requireArguments().get("email")
        val nationalIdentityNumber  = binding!!.nationalIdEditText.text.toString().trim()
        val city= binding!!.cityResidenceEditText.text.toString().trim()
        val emergencyPhone = binding!!.emergencyPhoneEditText.text.toString().trim()
        val phonenumber = requireArguments().get("phonenumber")
        val username  = requireArguments().get("username")
        val password  = requireArguments().get("password")
        val firstName = requireArguments().get("firstName")
        val lastName = requireArguments().get("lastName")
        val address = binding!!.addressEditText.text.toString().trim()

        // The photo entries are passed along unchanged in whatever type the earlier step stored
        // them.
        val avatarPhoto  = requireArguments().get("avatarPhoto")
        val vehiclePhoto= requireArguments().get("vehiclePhoto")
        val licensePhoto= requireArguments().get("licensePhoto")
        val identityCardPhoto= requireArguments().get("identityCardPhoto")

        // Forwarded unchanged so the edit-mode marker reaches the next destination.
        val from = requireArguments().get("from") // where this screen was opened from, e.g. "edit"

        // Keys for the user-entered values match the keys read during the edit-mode prefill in
        // onViewCreated. needInsurance is stored as a real Boolean, which the prefill path accepts
        // through its toString() conversion.
        val bundle = bundleOf(
            "needInsurance" to needInsurance,
            "vehicleModel" to vehicleModel,
            "vehicleColor" to vehicleColor,
            "licenceNumber" to licenceNumber,
            "vehiclePlate" to vehiclePlate,
            "email" to email,
            "nationalIdentityNumber" to nationalIdentityNumber,
            "city" to city,
            "emergencyPhone" to emergencyPhone,
            "phonenumber" to phonenumber,
            "username" to username,
            "password" to password,
            "firstName" to firstName,
            "lastName" to lastName,
            "address" to address,
            "avatarPhoto" to avatarPhoto,
            "vehiclePhoto" to vehiclePhoto,
            "licensePhoto" to licensePhoto,
            "identityCardPhoto" to identityCardPhoto,
            "from" to from,
        )

        // The action id must be defined for the current destination in the navigation graph.
        // Otherwise navigate throws IllegalArgumentException.
        findNavController().navigate(
            R.id.action_optionalSigupInfoFragment_to_completeSigupFragment, bundle
        )
    }

}
