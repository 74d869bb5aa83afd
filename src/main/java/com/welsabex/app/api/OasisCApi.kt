/*
 * Declares the novel server's remote calls as Retrofit suspend functions, each sending one
 * generated Tars request struct as the POST body. A caller needs an implementation created by a
 * Retrofit instance that can turn these Tars structs into bodies and back, and the interface
 * itself holds no state. Several calls share a request type, so one struct shape can drive
 * different server functions, and the path string, not the Kotlin name, picks the function on the
 * server.
 */
package com.welsabex.app.api

import app.retrofit.annotations.CoroutineApi
import app.retrofit.response.TarsResponse
import com.teltavik.tars.idl.generated.novel.*
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The novel server's Tars functions: each posts its request struct to the base url plus its name and
 * returns the response struct, or Int (the result code) where the function answers with no struct.
 * A non-zero code fails the call with TarsException(code); getLatestConfig hands it back instead.
 */
interface OasisCApi {
    /**
     * Int here, as in every other Int-returning call below, is the result code rather than a
     * decoded struct, so callers learn the outcome only from it or from the call failing.
     */
    @CoroutineApi
    @POST("addBookToShelf")
    suspend fun addBookToShelf(@Body req: AddBookToShelfReq): Int

    @CoroutineApi
    @POST("balance")
    suspend fun balance(@Body req: BalanceReq): BalanceRsp

    @CoroutineApi
    @POST("bannerList")
    suspend fun bannerList(@Body req: BannerReq): BannerRsp

    @CoroutineApi
    @POST("binding3rdAccount")
    suspend fun binding3rdAccount(@Body req: Binding3rdAccountReq): Binding3rdAccountRsp

    /**
     * BookList is the reply type of many list calls below, such as getRandomSubjectBooks,
     * listBookByIds and listMyBooksFromShelf, so code that reads a BookList can be reused across
     * them.
     */
    @CoroutineApi
    @POST("bookList")
    suspend fun bookList(@Body req: BookListReq): BookList

    @CoroutineApi
    @POST("cancelPayOrder")
    suspend fun cancelPayOrder(@Body req: CancelPayOrderReq): Int

    @CoroutineApi
    @POST("commentList")
    suspend fun commentList(@Body req: CommentListReq): CommentListRsp

    /**
     * The request carries tId, bookId, chapterId and pids under tags 0 to 3, and a null pids
     * leaves tag 3 out of the body.
     */
    @CoroutineApi
    @POST("countParagraphComments")
    suspend fun countParagraphComments(@Body req: CountParagraphCommentsReq): ParagraphCommentsCount

    /**
     * DelBanListReq sends tId, the long tid and the int type; tid is a separate field from tId.
     */
    @CoroutineApi
    @POST("delBanList")
    suspend fun delBanList(@Body req: DelBanListReq): Int

    /**
     * Sends only the caller's UserId yet returns a list type, DrawRewardByTaskRspList, unlike
     * drawRewardByTask, which returns a single DrawRewardByTaskRsp.
     */
    @CoroutineApi
    @POST("drawAnyVipLoginTaskReward")
    suspend fun drawAnyVipLoginTaskReward(@Body req: DrawAnyVipLoginTaskRewardReq): DrawRewardByTaskRspList

    @CoroutineApi
    @POST("drawRewardByTask")
    suspend fun drawRewardByTask(@Body req: DrawRewardByTaskReq): DrawRewardByTaskRsp

    @CoroutineApi
    @POST("feedback")
    suspend fun feedback(@Body req: FeedbackReq): Int

    @CoroutineApi
    @POST("genMemberPayOrder")
    suspend fun genMemberPayOrder(@Body req: GenMemberPayOrderReq): GenMemberPayOrderRsp

    @CoroutineApi
    @POST("genPayOrder")
    suspend fun genPayOrder(@Body req: GenPayOrderReq): GenPayOrderRsp

    @CoroutineApi
    @POST("genVipOrder")
    suspend fun genVipOrder(@Body req: GenVipOrderReq): GenVipOrderRsp

    @CoroutineApi
    @POST("getBanList")
    suspend fun getBanList(@Body req: GetBanListReq): BanList

    @CoroutineApi
    @POST("getBookById")
    suspend fun getBookById(@Body req: GetBookByIdReq): Book

    @CoroutineApi
    @POST("getBookChapterList")
    suspend fun getBookChapterList(@Body req: GetBookChapterListReq): ChapterList

    /**
     * The path and Kotlin name are getChapterLines while the request type is
     * GetBookChapterLinesReq; the path is what the server matches.
     */
    @CoroutineApi
    @POST("getChapterLines")
    suspend fun getChapterLines(@Body req: GetBookChapterLinesReq): ChapterLines

    /**
     * GetCommentByIdReq is also the body of deleteComment, so the same struct either fetches or
     * deletes depending on which call sends it.
     */
    @CoroutineApi
    @POST("getCommentById")
    suspend fun getCommentById(@Body req: GetCommentByIdReq): Comment

    /**
     * GetPersonalMessageByTypeReq is shared with getAtMessage and getLikeMessage. The path chooses
     * the message kind, and the like call decodes a LikeMessageList instead of a
     * CommentMessageList.
     */
    @CoroutineApi
    @POST("getCommentMessage")
    suspend fun getCommentMessage(@Body req: GetPersonalMessageByTypeReq): CommentMessageList

    /**
     * GetDailyTasksReq carries only tId. In GetDailyTasksRsp a sender omits tag 0 when its array
     * is null, so a caller has to cope with a reply that lacks the task list.
     */
    @CoroutineApi
    @POST("getDailyTasks")
    suspend fun getDailyTasks(@Body req: GetDailyTasksReq): GetDailyTasksRsp

    /**
     * UploadTokenReq and OSSTokenRsp are shared with getUserProfileUploadToken, and only the path
     * tells the two token kinds apart.
     */
    @CoroutineApi
    @POST("getFeedbackUploadToken")
    suspend fun getFeedbackUploadToken(@Body req: UploadTokenReq): OSSTokenRsp

    /**
     * Because the code comes back inside TarsResponse, the caller has to read it before trusting
     * the GetLatestConfigRsp.
     */
    @CoroutineApi
    @POST("getLatestConfig")
    suspend fun getLatestConfig(@Body req: GetLatestConfigReq): TarsResponse<GetLatestConfigRsp>

    @CoroutineApi
    @POST("getMemberProducts")
    suspend fun getMemberProducts(@Body req: GetMemberProductsReq): MemberProductList

    @CoroutineApi
    @POST("getRandomSubjectBooks")
    suspend fun getRandomSubjectBooks(@Body req: GetRandomSubjectBooksReq): BookList

    /**
     * GetSignInTasksRsp pairs the day count under tag 0 with a UserTask array under tag 1.
     */
    @CoroutineApi
    @POST("getSignInTasks")
    suspend fun getSignInTasks(@Body req: GetSignInTasksReq): GetSignInTasksRsp

    @CoroutineApi
    @POST("getSmsCode")
    suspend fun getSmsCode(@Body req: GetSmsCodeReq): Int

    @CoroutineApi
    @POST("getUserInfoById")
    suspend fun getUserInfoById(@Body req: GetUserInfoByIdReq): UserInfo

    @CoroutineApi
    @POST("getUserPrivacySetting")
    suspend fun getUserPrivacySetting(@Body req: GetUserPrivacySettingReq): UserPrivacySettings

    @CoroutineApi
    @POST("getUserProfileUploadToken")
    suspend fun getUserProfileUploadToken(@Body req: UploadTokenReq): OSSTokenRsp

    @CoroutineApi
    @POST("googlePayPurchasesVerify")
    suspend fun googlePayPurchasesVerify(@Body req: GooglePayPurchasesVerifyReq): Int

    @CoroutineApi
    @POST("hasLike")
    suspend fun hasLike(@Body req: HasLikedReq): HasLikedRsp

    @CoroutineApi
    @POST("like")
    suspend fun like(@Body req: LikeReq): Int

    /**
     * listAllBookCategories, listRankCategories and listBookCategoriesBySubject all decode
     * BookCategoryList.
     */
    @CoroutineApi
    @POST("listAllBookCategories")
    suspend fun listAllBookCategories(@Body req: ListAllBookCategoriesReq): BookCategoryList

    @CoroutineApi
    @POST("listRankCategories")
    suspend fun listRankCategories(@Body req: ListRankCategoriesReq): BookCategoryList

    @CoroutineApi
    @POST("listAppCategoryTabList")
    suspend fun listAppCategoryTabList(@Body req: ListAppCategoryTabListReq): AppCategoryTabList

    @CoroutineApi
    @POST("listBinding3rdAccount")
    suspend fun listBinding3rdAccount(@Body req: ListBinding3rdAccountReq): BindingAccountList

    @CoroutineApi
    @POST("listBookByIds")
    suspend fun listBookByIds(@Body req: ListBookByIdsReq): BookList

    @CoroutineApi
    @POST("listBookCategoriesBySubject")
    suspend fun listBookCategoriesBySubject(@Body req: ListBookCategoriesBySubjectReq): BookCategoryList

    @CoroutineApi
    @POST("listBooksByCategory")
    suspend fun listBooksByCategory(@Body req: ListBooksByCategoryReq): BookList

    @CoroutineApi
    @POST("listBooksByQuality")
    suspend fun listBooksByQuality(@Body req: ListBooksByQualityReq): BookList

    @CoroutineApi
    @POST("listBooksBySubject")
    suspend fun listBooksBySubject(@Body req: ListBooksBySubjectReq): BookList

    @CoroutineApi
    @POST("listBooksRankByCategory")
    suspend fun listBooksRankByCategory(@Body req: ListBooksRankByCategoryReq): BookList

    @CoroutineApi
    @POST("listCategoryTabSubjectsWithBooks")
    suspend fun listCategoryTabSubjectsWithBooks(@Body req: ListCategoryTabSubjectsWithBooksReq): BookSpecialSubjectWithBooksList

    /**
     * A separate function from getDailyTasks, with its own request and response types, so the two
     * are not interchangeable.
     */
    @CoroutineApi
    @POST("listDailyTask")
    suspend fun listDailyTask(@Body req: ListDailyTaskReq): ListDailyTaskRsp

    @CoroutineApi
    @POST("listMyBooksFromShelf")
    suspend fun listMyBooksFromShelf(@Body req: ListMyBooksFromShelfReq): BookList

    @CoroutineApi
    @POST("listTopicSubjectsWithBooks")
    suspend fun listTopicSubjectsWithBooks(@Body req: ListTopicSubjectsWithBooksReq): BookSpecialSubjectWithBooksList

    @CoroutineApi
    @POST("listUserBookHistory")
    suspend fun listUserBookHistory(@Body req: ListUserBookHistoryReq): BookList

    /**
     * Decodes the same CommentListRsp as commentList but takes its own ListUserCommentsReq.
     */
    @CoroutineApi
    @POST("listUserComments")
    suspend fun listUserComments(@Body req: ListUserCommentsReq): CommentListRsp

    /**
     * The three login calls share LoginRsp as their reply and differ only in request type and
     * path.
     */
    @CoroutineApi
    @POST("loginViaEmailPassword")
    suspend fun loginViaEmailPassword(@Body req: LoginViaEmailPasswordReq): LoginRsp

    @CoroutineApi
    @POST("loginViaSmsCode")
    suspend fun loginViaSmsCode(@Body req: LoginViaSmsCodeReq): LoginRsp

    @CoroutineApi
    @POST("loginViaSNS")
    suspend fun loginViaSNS(@Body req: LoginViaSNSReq): LoginRsp

    @CoroutineApi
    @POST("orderGoods")
    suspend fun orderGoods(@Body req: OrderGoodsReq): OrderGoodsRsp

    /**
     * Query3rdAccountReq names the platform through snsType, which is sent even when 0, and the
     * reply carries one account string under tag 0.
     */
    @CoroutineApi
    @POST("query3rdAccount")
    suspend fun query3rdAccount(@Body req: Query3rdAccountReq): Query3rdAccountRsp

    @CoroutineApi
    @POST("queryEmailAccountExist")
    suspend fun queryEmailAccountExist(@Body req: QueryEmailAccountExistReq): Int

    @CoroutineApi
    @POST("queryPayOrder")
    suspend fun queryPayOrder(@Body req: QueryPayOrderReq): QueryPayOrderRsp

    /**
     * CommonReq is the body here and in vipRechargePackage and getUnreadMessageCount, so the path
     * alone selects the plain package list, the vip package list or the unread count.
     */
    @CoroutineApi
    @POST("rechargePackage")
    suspend fun rechargePackage(@Body req: CommonReq): RechargePackageRsp

    @CoroutineApi
    @POST("refreshToken")
    suspend fun refreshToken(@Body req: RefreshTokenReq): RefreshTokenRsp

    @CoroutineApi
    @POST("registryClientFCMToken")
    suspend fun registryClientFCMToken(@Body req: RegistryClientFCMTokenReq): Int

    @CoroutineApi
    @POST("releaseAccount")
    suspend fun releaseAccount(@Body req: ReleaseAccountReq): Int

    /**
     * The request type is spelled RemoveBookToShelfReq while the path is removeBookFromShelf; both
     * names must be kept as they are to match the generated struct and the server path.
     */
    @CoroutineApi
    @POST("removeBookFromShelf")
    suspend fun removeBookFromShelf(@Body req: RemoveBookToShelfReq): Int

    @CoroutineApi
    @POST("removeBookReadHistory")
    suspend fun removeBookReadHistory(@Body req: RemoveBookReadHistoryReq): Int

    @CoroutineApi
    @POST("reportBookInteractiveData")
    suspend fun reportBookInteractiveData(@Body req: ReportBookInteractiveDataReq): Int

    @CoroutineApi
    @POST("reportReadingDuration")
    suspend fun reportReadingDuration(@Body req: ReportReadingDurationReq): Int

    @CoroutineApi
    @POST("reportShareTaskProcess")
    suspend fun reportShareTaskProcess(@Body req: ReportShareTaskProcessReq): Int

    @CoroutineApi
    @POST("searchBooksCategoriesTags")
    suspend fun searchBooksCategoriesTags(@Body req: SearchReq): SearchBooksCategoriesTagsRsp

    @CoroutineApi
    @POST("sendEmailCode")
    suspend fun sendEmailCode(@Body req: SendEmailCodeReq): Int

    @CoroutineApi
    @POST("showPayerMax")
    suspend fun showPayerMax(@Body req: ShowPayerMaxReq): ShowPayerMaxRsp

    /**
     * Sends the same CommentListReq as commentList but decodes a SubCommentList rather than a
     * CommentListRsp.
     */
    @CoroutineApi
    @POST("subCommentList")
    suspend fun subCommentList(@Body req: CommentListReq): SubCommentList

    @CoroutineApi
    @POST("subscribe")
    suspend fun subscribe(@Body req: SubscribeReq): Int

    @CoroutineApi
    @POST("syncBookReadProgress")
    suspend fun syncBookReadProgress(@Body req: SyncBookReadProgressReq): Int

    @CoroutineApi
    @POST("unbinding3rdAccount")
    suspend fun unbinding3rdAccount(@Body req: Unbinding3rdAccountReq): Int

    @CoroutineApi
    @POST("updateUserInfo")
    suspend fun updateUserInfo(@Body req: UpdateUserInfoReq): Int

    @CoroutineApi
    @POST("updateUserPrivacySetting")
    suspend fun updateUserPrivacySetting(@Body req: UpdateUserPrivacySettingReq): Int

    @CoroutineApi
    @POST("validEmailCode")
    suspend fun validEmailCode(@Body req: ValidEmailCodeReq): Int

    @CoroutineApi
    @POST("vipRechargePackage")
    suspend fun vipRechargePackage(@Body req: CommonReq): RechargePackageRsp

    /**
     * comment and editComment both answer with the resulting Comment struct, unlike deleteComment,
     * which returns only a code.
     */
    @CoroutineApi
    @POST("comment")
    suspend fun comment(@Body req: CommentReq): Comment

    @CoroutineApi
    @POST("editComment")
    suspend fun editComment(@Body req: EditCommentReq): Comment

    @CoroutineApi
    @POST("deleteComment")
    suspend fun deleteComment(@Body req: GetCommentByIdReq): Int

    @CoroutineApi
    @POST("getAtMessage")
    suspend fun getAtMessage(@Body req: GetPersonalMessageByTypeReq): CommentMessageList

    @CoroutineApi
    @POST("getLikeMessage")
    suspend fun getLikeMessage(@Body req: GetPersonalMessageByTypeReq): LikeMessageList

    @CoroutineApi
    @POST("getOfficialMessage")
    suspend fun getOfficialMessage(@Body req: GetOfficialMessageReq): OfficialMessageList

    @CoroutineApi
    @POST("markMessageHasRead")
    suspend fun markMessageHasRead(@Body req: MarkMessageHasReadReq): Int

    @CoroutineApi
    @POST("getUnreadMessageCount")
    suspend fun getUnreadMessageCount(@Body req: CommonReq): UnreadMessageCount
}
