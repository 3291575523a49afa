/*
 * Stand-in for com.github.nitrico.lastadapter, which no registry here serves: a RecyclerView
 * adapter that shows each item of a list through the data binding layout mapped to its class,
 * sets the binding's variable to the item and hands a row's click to that mapping's onClick.
 */
package com.github.nitrico.lastadapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

class ItemType<B : ViewDataBinding>(val layout: Int) {
    internal var click: ((Holder<B>) -> Unit)? = null

    fun onClick(action: (Holder<B>) -> Unit) {
        click = action
    }
}

class LastAdapter(private val list: List<Any>, private val variable: Int) :
        RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    @PublishedApi
    internal val types = ArrayList<Pair<Class<*>, ItemType<*>>>()

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, setup: ItemType<B>.() -> Unit = {}): LastAdapter {
        types.add(T::class.java to ItemType<B>(layout).apply(setup))
        return this
    }

    fun into(recyclerView: RecyclerView): LastAdapter {
        recyclerView.adapter = this
        return this
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = types.indexOfFirst { it.first.isInstance(list[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        @Suppress("UNCHECKED_CAST")
        val type = types[viewType].second as ItemType<ViewDataBinding>
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), type.layout, parent, false)
        val holder = Holder(binding)
        binding.root.setOnClickListener { type.click?.invoke(holder) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variable, list[position])
        holder.binding.executePendingBindings()
    }
}
