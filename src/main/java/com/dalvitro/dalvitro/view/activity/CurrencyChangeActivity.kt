/*
 * Shows a list of currencies and saves the user's pick. On creation it reads any cached currency
 * code, then loads the "currency" dictionary from the API. CurrencySubscriber fills a spinner and
 * a single-select recycler list from the result and preselects the cached code. Tapping a row
 * calls saveCurrencyV2, which sends the selected value to the server. ChangeCurrencySubscriber
 * then updates the session, broadcasts the change, caches it and closes the screen. The loaded
 * entries and the adapter's selPosition are the state shared by these steps.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.SingleSelectAdapter
import com.dalvitro.data.utils.ACache
import com.garrivan.domain.entity.NormalDictionary
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver

import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_currency_change.*

import org.greenrobot.eventbus.EventBus

class CurrencyChangeActivity : RxActivity<List<NormalDictionary>>() {
    /**
     * Labels shown in the spinner. This list is rebuilt on every successful load.
     */
    private var currencies: ArrayList<String>? = null
    /**
     * Currency value cached under the key "currency". It is compared with each entry's value to
     * pick the first selection, and stays null when nothing is cached.
     */
    private var mCurrency: String? = null
    /**
     * Dictionary entries from the API. Their indices match the spinner and recycler rows, so a
     * selected position indexes straight into this list.
     */
    private var currenciesEntity = ArrayList<NormalDictionary>()
    /**
     * Assigned only when the currency list loads successfully, so code that can run earlier must
     * check isInitialized first.
     */
    lateinit var singleSelectAdapter: SingleSelectAdapter
    var dataList: List<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_change)
        tv_title.text = getString(R.string.change_currency)
        ib_back.setOnClickListener { finish() }

        // Starts the asynchronous load. The list and its adapters appear only when the response
        // arrives.
        initData()


    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = linearLayoutManager
        (mRecyclerView.getItemAnimator() as DefaultItemAnimator).supportsChangeAnimations = false
        // Must run after singleSelectAdapter is created, which is why it is called from the load
        // callback.
        mRecyclerView.adapter = singleSelectAdapter
    }

    private fun initData() {
        // If the cached value is absent or empty, mCurrency stays null and the first entry is
        // preselected.
        if (!TextUtils.isEmpty(ACache.get(this).getAsString("currency"))) {
            mCurrency = ACache.get(this).getAsString("currency")
        }
        val observable = applicationComponent.api().normalDictionary("currency")
        execute(CurrencySubscriber(), observable)

    }

    /**
     * Sends the value at the spinner's selected position. Both branches issue the same request.
     */
    private fun saveCurrency() {

        if (BaseApplication.mSession.hasLogin()) {

            // The request runs on the thread executor's scheduler, and its callbacks come back on
            // the post-execution scheduler so they can touch views.
            applicationComponent.api().changeLoginCurrency(currenciesEntity[this.spinner_currency.getSelectedItemPosition()].value)
                    .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                    .observeOn(applicationComponent.postExecutionThread().getScheduler())
                    .subscribeWith(ChangeCurrencySubscriber())
        } else {
            applicationComponent.api().changeLoginCurrency(currenciesEntity[this.spinner_currency.getSelectedItemPosition()].value)
                    .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                    .observeOn(applicationComponent.postExecutionThread().getScheduler())
                    .subscribeWith(ChangeCurrencySubscriber())
        }
    }

    /**
     * Like saveCurrency, but it takes the position from the recycler adapter's selPosition instead
     * of the spinner.
     */
    internal fun saveCurrencyV2() {
        // The adapter only exists once the currency list has been loaded
        if (!::singleSelectAdapter.isInitialized) {
            return
        }
        // Both branches send the same request. Only ChangeCurrencySubscriber acts differently
        // depending on the login state.
        if (BaseApplication.mSession.hasLogin()) {
            applicationComponent.api().changeLoginCurrency(currenciesEntity[singleSelectAdapter.selPosition].value)
                    .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                    .observeOn(applicationComponent.postExecutionThread().scheduler)
                    .subscribeWith(ChangeCurrencySubscriber())
        } else {
            applicationComponent.api().changeLoginCurrency(currenciesEntity[singleSelectAdapter.selPosition].value)
                    .subscribeOn(Schedulers.from(applicationComponent.threadExecutor()))
                    .observeOn(applicationComponent.postExecutionThread().scheduler)
                    .subscribeWith(ChangeCurrencySubscriber())
        }


    }

    inner class CurrencySubscriber : BaseObserver<List<NormalDictionary>>() {
        override fun onHandleSuccess(data: List<NormalDictionary>?) {
            // The labels are reset before the null check. A null payload therefore leaves an empty
            // list and builds no adapters.
            currencies = ArrayList()
            if (null == data) return
            currenciesEntity = data as ArrayList<NormalDictionary>
            var i = 0
            var selEntity = 0
            for (entity in data) {
                if (currencies != null) {
                    currencies!!.add(entity.label)
                }
                // Example: if the cached value equals the third entry's value, selEntity becomes
                // 2. With no match it stays 0, and with duplicate values the last match wins.
                if (!com.garrivan.domain.utils.TextUtils.isEmpty(mCurrency)) {
                    if (mCurrency.equals(entity.value)) {
                        selEntity = i
                    }
                }
                i++
            }
            val adapter = ArrayAdapter(this@CurrencyChangeActivity, android.R.layout.simple_spinner_item, currencies)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner_currency.setAdapter(adapter)
            // The spinner and the recycler list are both preselected to the same index.
            spinner_currency.setSelection(selEntity)



            singleSelectAdapter = SingleSelectAdapter(currenciesEntity)
            singleSelectAdapter.setOnCurrencyClickListener(object : SingleSelectAdapter.OnCurrencyClickListener {
                override fun currencyClick(position: Int) {
                    // The save reads selPosition, so it uses whatever row the adapter holds when
                    // this callback fires.
                    saveCurrencyV2()
                }
            })
            singleSelectAdapter.selPosition = selEntity
            initRecyclerView()
        }

        override fun onStart() {
            super.onStart()
            // The indicator is shown on subscription and hidden on completion or on either error
            // path.
            showIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            hideIndicator()
        }

        override fun onNetWorkError(error: Throwable?) {
            super.onNetWorkError(error)
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(exception: ApiException?) {
            super.handleServerError(exception)
            hideIndicator()
            showSnackBar(exception?.result)
        }
    }


    inner class ChangeCurrencySubscriber : BaseObserver<Any>() {
        override fun onHandleSuccess(data: Any?) {

            if (BaseApplication.mSession.hasLogin()) {
                // The whole entry is stored on the session customer, but only when the user is
                // logged in.
                BaseApplication.mSession.customer.currency = currenciesEntity[singleSelectAdapter.selPosition]
            }
            // Posted as a sticky event, so subscribers that register later still receive
            // "change_currency" with the new value.
            EventBus.getDefault().postSticky(MessageEvent("change_currency", currenciesEntity[singleSelectAdapter.selPosition].value))
            // Cached so the next initData preselects this currency.
            ACache.get(this@CurrencyChangeActivity).put("currency",currenciesEntity[singleSelectAdapter.selPosition].value)
          // The screen closes only after the session, event and cache are updated.
          finish()

        }

        override fun onStart() {
            super.onStart()
            showIndicator()

        }

        override fun onComplete() {
            super.onComplete()
            hideIndicator()
        }

        override fun onNetWorkError(error: Throwable?) {
            super.onNetWorkError(error)
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(exception: ApiException?) {
            super.handleServerError(exception)
            hideIndicator()
            showSnackBar(exception?.result)
        }

    }
}
