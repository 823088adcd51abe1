/*
 * Lets the user pick a country dialling code from a searchable list with a letter index, then
 * returns the choice to the caller. All countries load once into allCountries. selectedCountries
 * is the filtered view shown by CAdapter, rebuilt on every edit of the search field. The side bar
 * scrolls to a letter's rows through getLetterPosition. Tapping a row sets RESULT_OK with a
 * "country_code" extra and finishes.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.network.wdpod.R
import com.network.wdpod.city.Country
import com.network.wdpod.city.LetterHolder
import com.network.wdpod.city.PyAdapter
import com.network.wdpod.city.PyEntity
import com.network.wdpod.city.SideBar
import com.network.wdpod.databinding.ActivityCityCodeBinding
import java.util.Locale

class CityActivity : AppCompatActivity() {
    lateinit var binding: ActivityCityCodeBinding


    /**
     * The subset currently shown. The same list object goes to the adapter, and the search watcher
     * refills it in place.
     */
    private val selectedCountries = ArrayList<Country>()
    /**
     * The full list, loaded once. Every search filters from it, so an earlier query never narrows
     * a later one.
     */
    private val allCountries = ArrayList<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        allCountries.clear()
        allCountries.addAll(Country.getAll(this, null))

        selectedCountries.clear()
        // Starts unfiltered, so every country shows until the user types.
        selectedCountries.addAll(allCountries)

        val adapter = CAdapter(selectedCountries)

        binding.rvPick.adapter = adapter
        val manager = LinearLayoutManager(this)
        binding.rvPick.layoutManager = manager

        binding.rvPick.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // 监听输入框内容变化
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                selectedCountries.clear()
                for (country in allCountries) {
                    // A country is kept if its name contains the query, ignoring case in the
                    // default locale, or if its numeric code as text contains the query. For
                    // example, code 86 matches the query "8". An empty query matches every entry
                    // and restores the full list.
                    if (country.name.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault())) ||
                        country.code.toString().contains(text)
                    ) {
                        // 国家名称或区号包含输入的内容
                        selectedCountries.add(country)
                    }
                }
                // Hands the refilled list back to the adapter after each change to the search
                // text.
                adapter.update(selectedCountries)
            }
        })

        // Appends "#" after the existing entries, using the current index count as its position.
        binding.side.addIndex("#", binding.side.indexes.size)
        binding.side.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                binding.dialog.visibility = View.VISIBLE
                binding.dialog.text = letter
                // getLetterPosition gives -1 when no row exists for the letter; the list then
                // stays where it is while the letter is still shown.
                val position: Int = adapter.getLetterPosition(letter)
                if (position != -1) {
                    // An offset of 0 places the found row at the very top of the visible list.
                    manager.scrollToPositionWithOffset(position, 0)
                }
            }

            // Hides the letter overlay again when the side bar resets.
            override fun onReset() {
                binding.dialog.visibility = View.GONE
            }
        })
    }

    /**
     * Declared inner so row clicks can use the activity's layoutInflater, setResult and finish. It
     * builds and binds both the letter header rows and the country rows.
     */
    inner class CAdapter(entities: List<PyEntity?>?) :
        PyAdapter<RecyclerView.ViewHolder?>(entities) {
        override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LetterHolder(layoutInflater.inflate(R.layout.item_letter, parent, false))
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = layoutInflater.inflate(R.layout.item_country_large_padding, parent, false)
            return CityViewHolder(view)
        }

        override fun onBindHolder(holder: RecyclerView.ViewHolder?, entity: PyEntity?, position: Int) {
            // These casts rely on the list holding only Country objects and on onCreateHolder only
            // ever building a CityViewHolder.
            val cityHolder = holder as CityViewHolder
            val country = entity as Country
            cityHolder.tvName.text = country.name
            cityHolder.tvCode.text = "+" + country.code
            cityHolder.itemView.setOnClickListener {
                // 处理点击事件
                val intent = Intent()
                val bundle = Bundle()
                // The code is returned as plain digits under "country_code", without the "+" shown
                // in the row.
                bundle.putString("country_code", country.code.toString())
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        override fun onBindLetterHolder(holder: RecyclerView.ViewHolder?, entity: LetterEntity?, position: Int) {
            val textView = (holder as LetterHolder).textView
            // Letter headers are always displayed in upper case.
            textView.text = entity!!.letter.uppercase(Locale.getDefault())
        }
    }

    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvCode: TextView = itemView.findViewById(R.id.tv_code)
    }
}
