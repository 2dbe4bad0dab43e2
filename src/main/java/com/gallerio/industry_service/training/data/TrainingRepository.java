/*
 * Keeps training state in plain in-memory fields: project and group lists, the selected project,
 * collected exams, a map of collected questions and the last exam's answers, result, question IDs,
 * questions and time. Each setter replaces the stored reference, except setCollectQuestions, which
 * merges into the map and keeps the first entry per ID. No method loads data or synchronizes
 * access, so readers get exactly what callers last stored.
 */
package com.gallerio.industry_service.training.data;

import java.util.HashMap;
import java.util.Map;

public class TrainingRepository {
    public EXAMPROJEntity[] examprojs;
    public EXAMGROUPEntity[] examGroups;

    private EXAMPROJEntity currentProject;


    private HashMap<String, Integer> lastAnswers;
    private EXAM_TRAINEntity lastResult;
    private long lastUseTime;
    private String[] lastIds;
    private QUESTIONDICExtDto[] lastExamQuestions;
    private EXAM_STAREntity[] collectExam;
    /**
     * Starts at 0 and changes only through setCollectExamNum.
     */
    private int collectExamNum = 0;


    /**
     * Maps question ID to question; entries are only ever added, through setCollectQuestions.
     */
    private Map<String, QUESTIONDICExtDto> collectQuestions = new HashMap<>();

    //考试后再进行更新
    private boolean waitResult = false;

    public boolean isWaitResult() {
        return waitResult;
    }

    public void setWaitResult(boolean waitResult) {
        this.waitResult = waitResult;
    }

    public void setCollectExamNum(int collectExamNum) {
        this.collectExamNum = collectExamNum;
    }

    public int getCollectExamNum() {
        return collectExamNum;
    }

    public void setExamGroups(EXAMGROUPEntity[] examGroups) {
        this.examGroups = examGroups;
    }

    public EXAMGROUPEntity[] getExamGroups() {
        return examGroups;
    }


    /**
     * getCurrentSubject and getCurrentProject read the same currentProject field, and both setters
     * write it, so the two names are interchangeable.
     */
    public EXAMPROJEntity getCurrentSubject() {
        return currentProject;
    };

    public void setCurrentSubject(EXAMPROJEntity subject) {
        this.currentProject = subject;
    };

    public EXAMPROJEntity getCurrentProject() {
        return currentProject;
    }

    public static final int MAIN_IN_CHARGE = 301;
    public static final int PROJECT_MANAGER = 302;
    public static final int SAVETY_PRODUCTION = 303;


    public void setCurrentProject(EXAMPROJEntity currentProject) {
        this.currentProject = currentProject;
    }

    public EXAMPROJEntity[] getExamprojs() {
        return examprojs;
    }

    /**
     * Scans examprojs in order and returns the first entry whose PROJTYPEID equals projId, or null
     * when the array is unset or nothing matches. For example, with entries of PROJTYPEID 7, 9 and
     * 9, projId 9 returns the second entry.
     */
    public EXAMPROJEntity getProjectEntity(int projId) {
        if (examprojs != null) {
            for (int i = 0; i < examprojs.length; i++) {
                if (projId == examprojs[i].PROJTYPEID)
                    return examprojs[i];
            }
        }
        return null;
    }

    public void setExamProject(EXAMPROJEntity[] examprojs) {
        this.examprojs = examprojs;
    }

    /**
     * Stores the caller's map reference itself, so later changes made by the caller show through
     * getLastAnswers.
     */
    public void saveLastAnswers(HashMap<String, Integer> answers) {
        this.lastAnswers = answers;
    }

    public HashMap<String, Integer> getLastAnswers() {
        return lastAnswers;
    }

    public void saveLastResult(EXAM_TRAINEntity entity) {
        this.lastResult = entity;
    }

    public EXAM_TRAINEntity getLastResult() {
        return lastResult;
    }

    public void saveLastUseTime(long time) {
        this.lastUseTime = time;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public void saveLastIds(String[] ids) {
        this.lastIds = ids;
    }

    public String[] getLastIds() {
        return lastIds;
    }

    public void saveLastExamQuestions(QUESTIONDICExtDto[] questions) {
        this.lastExamQuestions = questions;
    }

    public QUESTIONDICExtDto[] getLastExamQuestions() {
        return lastExamQuestions;
    }

    public TrainingTopicEntity getTopicById() {
        return null;
    }

    public void setCollectExam(EXAM_STAREntity[] exam) {
        this.collectExam = exam;

    }

    /**
     * Adds each question under its ID unless that ID is already present, so the earlier object
     * wins. For example, storing A with ID 1 and then B with ID 1 keeps A. A null array throws
     * NullPointerException, and an item with a null ID goes under HashMap's null key.
     */
    public void setCollectQuestions(QUESTIONDICExtDto[] questions) {
        for (int i = 0, len = questions.length; i < len; i++) {
            QUESTIONDICExtDto item = questions[i];
            if (!this.collectQuestions.containsKey(item.ID))
                this.collectQuestions.put(item.ID, item);
        }
    }
}
