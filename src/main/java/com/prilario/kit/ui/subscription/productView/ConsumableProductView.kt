/*
 * A custom ConstraintLayout shows one consumable in-app product row with its own selected and
 * unselected styling, and keeps the selected flag across state saving. Callers pass string,
 * background and color resource ids through the three setters before calling setProduct, because
 * setProduct reads those stored values only at that moment. isSelected then switches the selector
 * and the icon tints, and MyState carries the flag through onSaveInstanceState and
 * onRestoreInstanceState. The LinearLayout extension walks its children and selects the row whose
 * product matches.
 */
package com.prilario.kit.ui.subscription.productView

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.databinding.ItemInAppPurchaseBinding

class ConsumableProductView : ConstraintLayout {

    /**
     * Assigned only in setProduct, and the selection extension reads it, so each row must have had
     * setProduct called before setupConsumableProductSelection runs or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var product: AdaptyProduct
    private var isProductSelected: Boolean = false

    private var _binding: ItemInAppPurchaseBinding? = null
    /**
     * The binding is inflated only on the two-argument constructor path, which the one-argument
     * constructor also reaches; a view built directly with the three-argument constructor has no
     * binding.
     */
    private val binding get() = _binding!!


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )


        // Inflate the layout and store the binding
        _binding = ItemInAppPurchaseBinding.inflate(LayoutInflater.from(context), this, true)

    }


    /**
     * Each resource id stays null until its setter runs; a null id means the matching view keeps
     * whatever background or tint it already has.
     */
    private var selectorBackground: Int? = null
    private var iconBackground: Int? = null

    private var unselectedIconBackgroundColor: Int? = null
    private var selectedIconColor: Int? = null

    private var consumableProductPriceText: String? = null
    private var consumableProductTitleText: String? = null

    fun setStringResources(consumableProductPriceText: String, consumableProductTitleText: String) {
        this.consumableProductPriceText = consumableProductPriceText
        this.consumableProductTitleText = consumableProductTitleText
    }

    fun setBackgroundResources(selectorBackground: Int, iconBackground: Int) {
        this.selectorBackground = selectorBackground
        this.iconBackground = iconBackground
    }

    fun setColorResources(selectedIconColor: Int, unselectedIconBackgroundColor: Int) {
        this.selectedIconColor = selectedIconColor
        this.unselectedIconBackgroundColor = unselectedIconBackgroundColor
    }


    fun setProduct(product: AdaptyProduct, onClick: (View, AdaptyProduct) -> Unit) {

        this.product = product

        // Set click listener on the inflated layout via binding
        binding.root.setOnClickListener {
            onClick(binding.root, product)
        }

        selectorBackground?.let { binding.selectorView.setBackgroundResource(it) }

        iconBackground?.let { binding.imgIap.setBackgroundResource(it) }

        // If unselectedIconBackgroundColor is null, a null tint list is passed, which clears any
        // background tint on the icon.
        binding.imgIap.setBackgroundTintList(unselectedIconBackgroundColor?.let {
            ResourcesCompat.getColorStateList(context.resources, it, null)
        })

        // A setter that has not been called leaves these texts null, so both text views end up
        // empty.
        binding.txtIapName.text = consumableProductTitleText
        binding.txtIapDescription.text = consumableProductPriceText

    }

    /**
     * Acts as a setter despite its name: when selected, the icon background is tinted white and
     * the icon uses selectedIconColor; when unselected, the two are swapped, with
     * unselectedIconBackgroundColor on the background and white on the icon.
     */
    fun isSelected(value: Boolean) {

        isProductSelected = value

        binding.selectorView.isVisible = value

        selectorBackground?.let { binding.selectorView.setBackgroundResource(it) }

        iconBackground?.let { binding.imgIap.setBackgroundResource(it) }
        if (value) {
            binding.imgIap.setBackgroundTintList(
                ResourcesCompat.getColorStateList(
                    context.resources,
                    android.R.color.white,
                    null
                )
            )
            // A null selectedIconColor yields a null tint list, removing the icon tint.
            binding.imgIap.imageTintList = selectedIconColor?.let {
                ResourcesCompat.getColorStateList(
                    context.resources,
                    it,
                    null
                )
            }
        } else {
            binding.imgIap.setBackgroundTintList(unselectedIconBackgroundColor?.let {
                ResourcesCompat.getColorStateList(
                    context.resources,
                    it,
                    null
                )
            })
            binding.imgIap.imageTintList = ResourcesCompat.getColorStateList(
                context.resources,
                android.R.color.white,
                null
            )
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // The framework calls this only for views that have an id, so rows without one lose their
        // selection on recreation.
        return MyState(superState, isProductSelected)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not MyState is passed to super unchanged, and the row is reset to
        // unselected.
        val savedState = state as? MyState
        // Restore the superclass state if available
        super.onRestoreInstanceState(savedState?.superSavedState ?: state)
        // Runs after the super restore so that the restored flag also reapplies all the selection
        // styling.
        isSelected(savedState?.isSelected ?: false)
    }

    // Define a custom Parcelable state class
    private class MyState(
        val superSavedState: Parcelable?,
        val isSelected: Boolean
    ) :
        BaseSavedState(superSavedState), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here must match the read order in createFromParcel: parcelable
            // first, then the flag as an int.
            dest.writeParcelable(superSavedState, flags)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        // Define CREATOR for Parcelable
        class Creator : Parcelable.Creator<MyState> {
            override fun createFromParcel(source: Parcel): MyState {
                val superState: Parcelable? = source.readParcelable(MyState::class.java.classLoader)
                val isSelected = source.readInt() != 0
                return MyState(superState, isSelected)
            }

            override fun newArray(size: Int): Array<MyState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyState> = Creator()
        }
    }
}

/**
 * Marks the child [ConsumableProductView] holding [product] as selected and all others as unselected.
 */
fun LinearLayout.setupConsumableProductSelection(product: AdaptyProduct) {

    children.forEach { view ->
        if (view is ConsumableProductView) {
            // Matching uses ==, so it follows AdaptyProduct's equals; every child that compares
            // equal is selected and all others are cleared.
            view.isSelected(view.product == product)
        }
    }
}
