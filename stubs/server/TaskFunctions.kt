// Part of the stand-in server (see StandInServer.kt): the 7-day sign-in, the daily tasks (login, reading minutes,
// sharing, commenting, VIP and SVIP login) and their rewards, which go to the balance. Days are UTC days.
package stubs.server

import com.teltavik.tars.idl.generated.novel.DrawAnyVipLoginTaskRewardReq
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskRsp
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskRspList
import com.teltavik.tars.idl.generated.novel.GetDailyTasksReq
import com.teltavik.tars.idl.generated.novel.GetDailyTasksRsp
import com.teltavik.tars.idl.generated.novel.GetSignInTasksReq
import com.teltavik.tars.idl.generated.novel.GetSignInTasksRsp
import com.teltavik.tars.idl.generated.novel.ListDailyTaskReq
import com.teltavik.tars.idl.generated.novel.ListDailyTaskRsp
import com.teltavik.tars.idl.generated.novel.ReportReadingDurationReq
import com.teltavik.tars.idl.generated.novel.ReportShareTaskProcessReq
import com.teltavik.tars.idl.generated.novel.UserTask
import com.teltavik.tars.idl.generated.novel.UserTaskList
import com.teltavik.tars.idl.generated.novel.UserTaskReward

/** Sign-in day n (1..7) is task SIGN_IN_TASK + n. */
const val SIGN_IN_TASK = 100
const val TASK_SIGN_IN = 2
const val TASK_VIP_LOGIN = 10
const val TASK_SVIP_LOGIN = 11

/** Draw states (EUserTaskDrawState). */
const val DRAW_NOT_FINISH = 0
const val DRAW_DREW = 1
const val DRAW_UNDRAWN = 2

/** The days signed in a row before today, within the current 7-day round. */
fun Social.signInDay(mine: Social.Mine): Int {
    var day = today() - 1
    while (day in mine.signInDays) day--
    return ((today() - 1 - day) % 7).toInt()
}

fun Social.signInTasks(mine: Social.Mine): List<UserTask> {
    val day = signInDay(mine)
    val signed = today() in mine.signInDays
    return seed.signInRewards.take(7).mapIndexed { i, r ->
        UserTask().apply {
            id = SIGN_IN_TASK + i + 1; type = TASK_SIGN_IN; getDay = i + 1; finishCount = 1
            drawState = if (i < day || (i == day && signed)) DRAW_DREW else if (i == day) DRAW_UNDRAWN else DRAW_NOT_FINISH
            currentProcess = if (drawState == DRAW_NOT_FINISH) 0 else 1
            rewards = arrayOf(r.toReward(seed.spus))
        }
    }
}

fun Social.dailyTasks(user: Store.User): List<UserTask> {
    val mine = of(user.info.baseInfo.uid)
    val base = user.info.baseInfo
    return seed.dailyTasks.map { t ->
        val progress = when (t.type) {
            1 -> 1
            3 -> mine.readingMinutes[today()] ?: 0
            8 -> mine.shares[today()] ?: 0
            9 -> mine.comments[today()] ?: 0
            TASK_VIP_LOGIN -> if (base.vipExpireAt > now()) 1 else 0
            TASK_SVIP_LOGIN -> if (base.svipExpireAt > now()) 1 else 0
            else -> 0
        }
        UserTask().apply {
            id = t.id; type = t.type; finishCount = t.finishCount; currentProcess = minOf(progress, t.finishCount)
            readingMinutes = if (t.type == 3) t.finishCount else 0
            drawState = if (t.id in mine.drawn[today()].orEmpty()) DRAW_DREW else if (progress >= t.finishCount) DRAW_UNDRAWN else DRAW_NOT_FINISH
            rewards = t.rewards.map { it.toReward(seed.spus) }.toTypedArray()
        }
    }
}

/** Draws a finished task's rewards into the balance: coins (category 3) to COIN, bonus (category 5) to GEM. */
fun Social.draw(user: Store.User, task: UserTask): DrawRewardByTaskRsp {
    if (task.drawState == DRAW_DREW) throw Refused(4000)
    if (task.drawState != DRAW_UNDRAWN) throw Refused(4001)
    val mine = of(user.info.baseInfo.uid)
    if (task.type == TASK_SIGN_IN) mine.signInDays.add(today()) else mine.drawn.getOrPut(today()) { HashSet() }.add(task.id)
    task.rewards.forEach { r: UserTaskReward ->
        user.balance.merge(if (r.spu?.category == 5) GEM else COIN, r.quantity.toLong(), Long::plus)
    }
    return DrawRewardByTaskRsp().apply { taskId = task.id; rewards = task.rewards; retCode = 0; taskType = task.type }
}

fun StandInServer.taskFunctions() {
    val social = store.social
    on<GetSignInTasksReq>("getSignInTasks") { req ->
        val mine = social.of(store.session(req.tId).info.baseInfo.uid)
        GetSignInTasksRsp().apply { day = social.signInDay(mine); tasks = social.signInTasks(mine).toTypedArray() }
    }
    on<GetDailyTasksReq>("getDailyTasks") { req -> GetDailyTasksRsp().apply { tasks = social.dailyTasks(store.session(req.tId)).toTypedArray() } }
    on<ListDailyTaskReq>("listDailyTask") { req ->
        ListDailyTaskRsp().apply { list = UserTaskList().apply { list = social.dailyTasks(store.session(req.tId)).toTypedArray(); hasMore = false } }
    }
    // Today's sign-in (once a day, only the day that is due) or a finished daily task (once a day).
    on<DrawRewardByTaskReq>("drawRewardByTask") { req ->
        val user = store.session(req.tId)
        val task = (social.signInTasks(social.of(user.info.baseInfo.uid)) + social.dailyTasks(user)).firstOrNull { it.id == req.taskId } ?: throw Refused(2)
        social.draw(user, task)
    }
    // Draws today's VIP and SVIP login rewards, whichever the user's cards allow and are not yet drawn.
    on<DrawAnyVipLoginTaskRewardReq>("drawAnyVipLoginTaskReward") { req ->
        val user = store.session(req.tId)
        DrawRewardByTaskRspList().apply {
            rsps = social.dailyTasks(user).filter { (it.type == TASK_VIP_LOGIN || it.type == TASK_SVIP_LOGIN) && it.drawState == DRAW_UNDRAWN }
                .map { social.draw(user, it) }.toTypedArray()
        }
    }
    // The minutes read today so far, as the reader reports them (5, then 30...).
    on<ReportReadingDurationReq>("reportReadingDuration") { req ->
        social.of(store.session(req.tId).info.baseInfo.uid).readingMinutes.merge(social.today(), req.readingMinutes, ::maxOf)
        null
    }
    on<ReportShareTaskProcessReq>("reportShareTaskProcess") { req ->
        social.of(store.session(req.tId).info.baseInfo.uid).shares.merge(social.today(), 1, Int::plus)
        null
    }
}
