/*
 * Edits the signed-in customer's profile and avatar. On each resume it fetches the customer,
 * stores the result in BaseApplication.mSession and fills the fields. Each row opens a sub-editor
 * with request code 200; those results are not read, so the next onResume refresh is what shows
 * the changes. The avatar can come from the crop flow, handled in onActivityResult, or from the
 * image picker, whose preview result is compressed with Luban and uploaded. The picker callbacks
 * share picList, picListFile and images, and UploadIconSubscriber reads the first entries of the
 * first two after the upload succeeds.
 */
package com.dalvitro.dalvitro.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.MultipartBodyUtils
import com.garrivan.domain.entity.CustomerEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.dawn.videoplayerlibrary.crop.CropImage
import com.dawn.videoplayerlibrary.crop.CropImageView
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.presenter.IPickerPresenter

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_edit_profile.*

import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditProfileActivity : RxActivity<Any>() {
    /**
     * Entries of the previous selection that carry an imgUrl; startPick moves them here so the
     * picker never sees them, and the preview callback puts them back at the front of picList.
     */
    private var itemsRemoeve: ArrayList<ImageItem>? = null
    /**
     * Selection confirmed in the preview step; UploadIconSubscriber posts the uri of its first
     * element, or its path when the uri is null.
     */
    internal val picList = ArrayList<ImageItem>()
    /**
     * Compressed upload parts, appended one by one from Luban's onSuccess; the upload starts only
     * once its size equals picListFile.size.
     */
    internal val images = ArrayList<MultipartBody.Part>()
    /**
     * Passed with every permission request in preSelectPhoto; onRequestPermissionsResult does not
     * compare it.
     */
    private val REQUEST_PERMISSION_CODE = 100
    /**
     * Paths handed to Luban, with cropUrl taking priority over path; the first entry becomes the
     * avatar after a successful upload.
     */
    internal val picListFile = ArrayList<String>()
    /**
     * Built from the crop result in onActivityResult; saveProfile uploads it again when it is
     * non-null.
     */
    private var filePart: MultipartBody.Part? = null
    private var dialog: AlertDialog? = null
    /**
     * Sent as a string by updateProfile; this class never assigns it, so the request carries "0".
     */
    private var selectGender: Int? = 0
    /**
     * Crop output; both OverseaImgSubscriber and UpdateProfileSubscriber post it, so the event
     * carries null when no crop happened.
     */
    private var resultUri: Uri? = null
    private var imageFile: File? = null
    private var customImgPickerPresenter: CustomImgPickerPresenter?= null
    /**
     * Picker limit; the upload sends only images[0] whatever the count.
     */
    var maxCount = 1

    /**
     * Listeners are wired before initData loads the avatar; text fields stay empty until
     * getCustomer from onResume answers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = getString(R.string.edit_profile)
        initEvent()
        initData()
    }

    /**
     * Runs after onCreate and after every return from the sub-editors, so values edited there
     * appear without handling their results.
     */
    override fun onResume() {
        super.onResume()
        getCustomer()
    }



    /**
     * The avatar source is chosen in order: the image_uri extra, then the image_path extra, then
     * the server face image built from the session customer's id; with none of these the layout
     * default stays.
     */
    private fun initData() {
        customImgPickerPresenter = CustomImgPickerPresenter()
        // May be null or have no id before the first getCustomer call completes.
        var customer = BaseApplication.mSession.customer

        if (intent.getStringExtra("image_uri") != null) {
            Glide.with(this).load(Uri.parse( intent.getStringExtra("image_uri"))).into(iv_head)
        }else if (intent.getStringExtra("image_path")!= null){
            Glide.with(this).load(intent.getStringExtra("image_path")!!).into(iv_head)
        }else if (customer != null && customer.id != null) {
            var id = customer.id
            var imgUrl = UrlMapper.getFaceImageUrl(id)
            Glide.with(this).load(imgUrl).into(iv_head)
        }
        tv_nickName.text = Html.fromHtml(resources.getString(R.string.nickname))
    }


    /**
     * Every row opens its editor with the current text and request code 200.
     */
    private fun initEvent() {
        ib_back.setOnClickListener{
            finish()
        }
        tv_right.setOnClickListener { saveProfile() }
        rl_photo.setOnClickListener { startPick() }
        linear_bio.setOnClickListener { startActivityForResult(Intent(mContext,BioEditActivity::class.java).putExtra("bioString",et_bio.text.toString().trim()),200) }
        // NickNameEditActivity receives the nickname field et_lastName, filled from
        // customer.nickname, under the extra key firstName.
        lineat_last.setOnClickListener { startActivityForResult(Intent(mContext,NickNameEditActivity::class.java).putExtra("firstName", et_lastName.text.toString().trim()),200) }
        lineat_first.setOnClickListener { startActivityForResult(Intent(mContext,NameEditActivity::class.java).putExtra("firstName", et_firstName.text.toString().trim()).putExtra("lastName", et_lastName.text.toString().trim())   ,200) }
        linear_measurements.setOnClickListener { startActivityForResult(Intent(mContext,MyMeasurementsActivity::class.java),200) }
        linear_perference.setOnClickListener { startActivityForResult(Intent(mContext,MyPreferenceActivity::class.java),200) }
    }

    /**
     * Read by the preview callback to put the imgUrl items back into the list.
     */
    fun getItemsRemoeve(): ArrayList<ImageItem>? {
        return itemsRemoeve
    }

    fun setItemsRemoeve(itemsRemoeve: ArrayList<ImageItem>?) {
        this.itemsRemoeve = itemsRemoeve
    }

    /**
     * Picking has two steps: a multi-pick, then a preview of the picked paths. Only the preview
     * result is compressed and uploaded.
     */
    fun startPick() {
        // A copy, so the iterator removals below leave picList untouched.
        val lastImageList = ArrayList(picList)

        // A new list on every call, so items set aside by an earlier pick are not added twice.
        itemsRemoeve = ArrayList()
        val iterator = lastImageList.iterator()
        while (iterator.hasNext()) {
            val imageItem = iterator.next()
            if (imageItem.imgUrl != null) {
                itemsRemoeve?.add(imageItem)
                iterator.remove()
            }
        }
        val mimeTypes = this.mimeTypes
        // With maxCount 1 one image can be chosen, in a 4-column grid that includes a camera tile.
        // The video limits work out to 1000 × 5 = 5000 ms and 1000 × 120 = 120000 ms.
        ImagePicker.withMulti(customImgPickerPresenter)
                .setMaxCount(maxCount)
                .setColumnCount(4)
                .mimeTypes(mimeTypes)
                .setSelectMode(0)
                .setDefaultOriginal(false)
                .setPreviewVideo(false)
                .showCamera(true)
                .showCameraOnlyInAllMediaSet(true)
                .setPreview(true)
                .setVideoSinglePick(false)
                .setSinglePickWithAutoComplete(false)
                .setSinglePickImageOrVideoType(false)
                .setMaxVideoDuration(1000L * 120)
                .setMinVideoDuration(1000L * 5)
                .setSingleCropCutNeedTop(true)
                .setLastImageList(lastImageList)
                .setShieldList(null)
                .pick(this, object : OnImagePickCompleteListener2 {
                    // Non-empty crop paths win over original paths. For example, a cropped item
                    // contributes its cropUrl and an uncropped one its path.
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {


                        // The presenter is created in initData before any click can reach
                        // startPick.
                        val pickerPresenter = customImgPickerPresenter as IPickerPresenter

                        var paths = ArrayList<String>()

                        items.forEach {
                            if (it.cropUrl != null && it.cropUrl.isNotEmpty()){
                                paths.add(it.cropUrl)
                            }else {
                                paths.add(it.path)
                            }
                        }

                        // The preview starts at index 0; its confirmed list drives everything
                        // after this point.
                        ImagePicker.preview(this@EditProfileActivity,  pickerPresenter, paths, 0,
                                object : OnImagePickCompleteListener {
                                    override fun onImagePickComplete(list: ArrayList<ImageItem>) {
                                        // Both lists are cleared first, so parts from an earlier
                                        // pick cannot satisfy the size check below.
                                        picListFile.clear()
                                        images.clear()
                                        list.forEach{
                                            // Here only a null cropUrl falls back to path; unlike
                                            // the first step, an empty cropUrl is kept.
                                            if (it.cropUrl != null){
                                                picListFile.add(it.cropUrl)
                                            }else if(it.path != null) {
                                                picListFile.add(it.path)
                                            }
                                        }
                                        Luban.with(this@EditProfileActivity)
                                                .load(picListFile)                                   //传人要压缩的图片列表
                                                .ignoreBy(100)                                  //忽略不压缩图片的大小
                                                .filter(object : CompressionPredicate{
                                                    override fun apply(path: String): Boolean {
                                                        // Returning true means compress. Paths that are
                                                        // empty or end in ".gif" in any letter case return
                                                        // false.
                                                        return !(TextUtils.isEmpty(path) || (path.toLowerCase().endsWith(".gif")))
                                                    }

                                                })                                  //跳过空路径和 GIF
                                                .setCompressListener(object : OnCompressListener {


                                                    override fun onStart() {

                                                    }

                                                    // Compression finishes asynchronously and one file
                                                    // at a time. For two paths, the upload fires when
                                                    // the second onSuccess makes images.size reach 2,
                                                    // and only images[0] is sent.
                                                    override fun onSuccess(file: File) {
                                                        images.add(MultipartBodyUtils.prepareFilePart("imageFile",file))

                                                        if (images.size == picListFile.size){
                                                            if (picListFile.isEmpty()){
                                                                return
                                                            }

                                                            // Only the first part goes up; UploadIconSubscriber
                                                            // then shows picListFile[0] as the avatar.
                                                            val observable = applicationComponent.api().uploadCustomerIcon(images[0])
                                                            execute(UploadIconSubscriber(), observable)

                                                        }
                                                    }

                                                    // A failed compression never adds a part, so
                                                    // images.size stays below picListFile.size and no
                                                    // upload starts.
                                                    override fun onError(e: Throwable) {

                                                    }

                                                })                                  //启动压缩
                                                .launch()

                                        // Runs right after launch(), before compression completes;
                                        // the set-aside imgUrl items go back in at index 0, in
                                        // their old order.
                                        if (this@EditProfileActivity.getItemsRemoeve()!!.size > 0) {
                                            list.addAll(0, this@EditProfileActivity.getItemsRemoeve()!!)
                                        }
                                        // picList is replaced synchronously, so it already holds
                                        // the new selection when UploadIconSubscriber reads
                                        // picList[0].
                                        picList.clear()
                                        picList.addAll(list)



                                    }
                                })
                    }

                    // A failed pick leaves all shared lists as they were.
                    override fun onPickFailed(error: PickerError) {

                    }
                })
    }


    /**
     * choose which type of file
     */
    val mimeTypes: Set<MimeType>
        get() {
            // Builds a new set on each access; the picker shows only these five image types.
            val mimeTypeSet = HashSet<MimeType>()
            mimeTypeSet.add(MimeType.JPEG)
            mimeTypeSet.add(MimeType.PNG)
            mimeTypeSet.add(MimeType.GIF)
            mimeTypeSet.add(MimeType.BMP)
            mimeTypeSet.add(MimeType.WEBP)
            return mimeTypeSet
        }


    /**
     * CAMERA is checked first and storage second, so a missing storage permission wins. With
     * camera denied and storage granted the state is 1 and only CAMERA is requested; with storage
     * denied both are requested. Below Android M there are no runtime permissions, so cropping
     * starts at once.
     */
    private fun preSelectPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var isPermission = 0
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                isPermission = 1
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isPermission = 2
            }

            when (isPermission) {
                0 -> addPhoto()

                1 -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CODE)

                2 -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_CODE)
            }
        } else {
            addPhoto()
        }

    }

    /**
     * Opens the crop screen with an oval mask and guidelines; its result comes back through
     * onActivityResult.
     */
    private fun addPhoto() {
        CropImage.activity()
                .setCropShape(CropImageView.CropShape.OVAL)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
    }


    /**
     * Both the first name and the nickname field must be non-blank after trimming. The icon upload
     * and the profile update then start as two independent requests.
     */
    private fun saveProfile() {
        val name = et_firstName.text.toString().trim()
        val lastName = et_lastName.text.toString().trim()
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(lastName)) {
            showSnackBar(getString(R.string.name_empty))
            return
        }
        // The call is built even when filePart is null, but it only runs when filePart is
        // non-null.
        var observable = applicationComponent.api().uploadCustomerIcon(filePart)
        if (filePart != null) execute(UploadIconSubscriber(), observable)


        // The second argument is always an empty string. UpdateProfileSubscriber closes the screen
        // on success.
        observable = applicationComponent.api().updateProfile(BaseApplication.mSession.customer.id, "", selectGender.toString(), name, lastName)
        execute(UpdateProfileSubscriber(), observable)

    }


    /**
     * Only request code 203 is read; it is parsed as a crop result. On RESULT_OK the avatar shows
     * the local crop, which is uploaded at once. UploadIconSubscriber then returns early unless an
     * earlier pick filled picList and picListFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 203){
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.uri
                Glide.with(this).load(resultUri).into(iv_head)
                filePart = MultipartBodyUtils.prepareFilePart(this, "imageFile", resultUri!!)
                val observable = applicationComponent.api().uploadCustomerIcon(filePart)
                execute(UploadIconSubscriber(), observable)

            } else if (resultCode == 204) {
                val error = result.error
                showSnackBar(error.message)
            }
        }


    }

    /**
     * The file name is "JPEG_" plus a yyyyMMdd_HHmmss stamp, and createTempFile adds random
     * characters before ".jpg", so two calls in the same second still get distinct files. When
     * getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )
        return image
    }

    /**
     * A two-permission request needs both grants and a one-permission request needs its single
     * grant. An empty result, as on a cancelled request, falls to the else branch. There the
     * dialog is skipped only when rationale is true for both WRITE_EXTERNAL_STORAGE and CAMERA.
     * For example, "don't ask again" on camera makes its rationale false, and the settings dialog
     * appears.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissions.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                || permissions.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addPhoto()
        } else {
            val showWrite = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val showCamera = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            if (showWrite && showCamera) {
                return
            } else {
                showPermissionDialog()
            }
        }
    }


    /**
     * An asynchronous Retrofit call whose callback runs on the main thread. On success it
     * overwrites the session customer, then fills each field, showing the placeholder hint only
     * when the value is empty.
     */
    fun getCustomer(){
        ApiConnection.getInstance(mContext).createApi(AppApi::class.java).credisNumberV2.enqueue(
                object : Callback<BaseResponse<CustomerEntity>> {
                    override fun onResponse(call: Call<BaseResponse<CustomerEntity>>, response: Response<BaseResponse<CustomerEntity>>) {
                        if (response.isSuccessful) {
                            val body = response.body()!!
                            if (body.success) {
                                // The session is overwritten even when the result is null; the
                                // null check below then skips every view update.
                                BaseApplication.mSession.customer = body.result
                                if (BaseApplication.mSession.customer != null){

                                    if (!TextUtils.isEmpty(BaseApplication.mSession.customer.bio)) {
                                        et_bio.text = BaseApplication.mSession.customer.bio
                                        tv_bio.visibility = View.GONE
                                        tv_about.visibility = View.GONE
                                    } else {
                                        et_bio.text = ""
                                        tv_bio.visibility = View.VISIBLE
                                        tv_about.visibility = View.VISIBLE
                                    }
                                    // The nickname goes into et_lastName, which saveProfile later
                                    // sends as lastName.
                                    if (!TextUtils.isEmpty(BaseApplication.mSession.customer.nickname)) {
                                        et_lastName.text = BaseApplication.mSession.customer.nickname
                                        tv_last.visibility = View.GONE
                                    } else {
                                        et_lastName.text = ""
                                        tv_last.visibility = View.VISIBLE
                                    }

                                    // A name that is only whitespace counts as empty and shows the
                                    // placeholder.
                                    if (BaseApplication.mSession.customer.name != null && !TextUtils.isEmpty(BaseApplication.mSession.customer.name.toString().trim()) ) {
                                        et_firstName.text = BaseApplication.mSession.customer.name.toString()
                                        tv_order_back.visibility = View.GONE
                                    }  else {
                                        et_firstName.text = ""
                                        tv_order_back.visibility = View.VISIBLE
                                    }


                                    // Up to three preference labels fill tv_01 to tv_03 in list
                                    // order. With 2 items, tv_01 and tv_02 show and tv_03 and
                                    // tv_viewall stay gone. With 5 items the first three show, the
                                    // rest are ignored and tv_viewall appears.
                                    if (BaseApplication.mSession.customer.myPreference != null && BaseApplication.mSession.customer.myPreference.list.size > 0){
                                        tv_preference.visibility = View.GONE
                                        tv_category.visibility = View.GONE
                                        tv_01.visibility = View.GONE
                                        tv_02.visibility = View.GONE
                                        tv_03.visibility = View.GONE
                                        if (BaseApplication.mSession.customer.myPreference.list.size >=3){
                                            tv_viewall.visibility = View.VISIBLE
                                        }else {
                                            tv_viewall.visibility = View.GONE
                                        }
                                        var size = 0
                                        BaseApplication.mSession.customer.myPreference.list!!.forEach {
                                            if (size == 0){
                                                tv_01.visibility = View.VISIBLE
                                                tv_01.text = it.label
                                            }
                                            if (size == 1){
                                                tv_02.visibility = View.VISIBLE
                                                tv_02.text = it.label
                                            }
                                            if (size == 2){
                                                tv_03.text = it.label
                                                tv_03.visibility = View.VISIBLE
                                            }
                                            size++
                                        }
                                    } else {
                                        tv_viewall.visibility = View.GONE
                                        tv_01.visibility = View.GONE
                                        tv_02.visibility = View.GONE
                                        tv_03.visibility = View.GONE
                                        tv_preference.visibility = View.VISIBLE
                                        tv_category.visibility = View.VISIBLE
                                    }


                                    // Only the presence of size information matters here, not its
                                    // content.
                                    if (BaseApplication.mSession.customer.mySizeInformation != null){
                                        tv_measurements.visibility = View.GONE
                                    } else {
                                        tv_measurements.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }

                    // On failure the fields keep their previous values.
                    override fun onFailure(call: Call<BaseResponse<CustomerEntity>>, t: Throwable) {

                    }
                }
        )
    }

    /**
     * The positive button opens this app's system details page through a package: URI, where
     * denied permissions can be granted by hand.
     */
    private fun showPermissionDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_required))
                .setMessage(getString(R.string.permission_explain))
                .setPositiveButton(getString(R.string.settings)) { dialog, which ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + packageName)
                    startActivity(intent)
                }
                .setNegativeButton(R.string.no, null).show()
    }

    fun uploadFile() {

    }

    /**
     * Shared by the crop upload and the picker upload; success acts only when both picker lists
     * hold data. The event is sticky, so a subscriber that registers later still receives the new
     * avatar uri or path.
     */
    inner class UploadIconSubscriber : BaseObserver<Any>() {
        override fun onHandleSuccess(data: Any?) {

            if (picList.isEmpty() || picListFile.isEmpty()) return
            Glide.with(this@EditProfileActivity).load(picListFile[0]).into(iv_head)
            EventBus.getDefault().postSticky(MessageEvent("update_profile", picList[0].uri ?: picList[0].path))
        }

        /**
         * Shows the server's result text; no progress indicator is involved here.
         */
        override fun handleServerError(result: ApiException?) {
            super.handleServerError(result)
            showSnackBar(result?.result)
        }

        override fun onNetWorkError(th: Throwable?) {
            super.onNetWorkError(th)
            showSnackBar(getString(R.string.net_unavailable))
        }
    }

    /**
     * Handles success with an empty body.
     */
    inner class CustomerSubscriber : BaseObserver<CustomerEntity>() {
        override fun onHandleSuccess(entity: CustomerEntity?) {

        }
    }

    /**
     * Shows the progress indicator on start and hides it on error or completion; completion posts
     * a sticky update_profile with resultUri.
     */
    inner class OverseaImgSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        override fun onHandleSuccess(data: Any?) {

        }

        override fun handleServerError(result: ApiException?) {
            super.handleServerError(result)
            showSnackBar(result?.result)
            hideIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            EventBus.getDefault().postSticky(MessageEvent("update_profile", resultUri))
            hideIndicator()
        }

        override fun onNetWorkError(th: Throwable?) {
            super.onNetWorkError(th)
            showSnackBar(getString(R.string.net_unavailable))
            hideIndicator()
        }
    }

    /**
     * Success closes the screen. Completion posts a sticky update_profile carrying resultUri,
     * which is null when nothing was cropped in this session, and then hides the indicator.
     */
    inner class UpdateProfileSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        override fun onHandleSuccess(data: Any?) {
            finish()
        }

        /**
         * Errors keep the screen open and hide the indicator shown in onStart.
         */
        override fun handleServerError(result: ApiException?) {
            super.handleServerError(result)
            showSnackBar(result?.result)
            hideIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            EventBus.getDefault().postSticky(MessageEvent("update_profile", resultUri))
            hideIndicator()
        }

        override fun onNetWorkError(th: Throwable?) {
            super.onNetWorkError(th)
            showSnackBar(getString(R.string.net_unavailable))
            hideIndicator()
        }
    }

}
