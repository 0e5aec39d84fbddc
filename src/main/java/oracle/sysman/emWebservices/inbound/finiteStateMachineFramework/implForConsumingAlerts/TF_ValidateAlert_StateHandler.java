/*
 * Configures the transitions out of the ValidateAlert state. buildRuleSetAndStateMap creates ten
 * rule objects, adds them to a new RuleSet in a fixed order and installs that set with setRuleSet.
 * It then creates eight state objects and links each rule to exactly one of them with
 * addStateForRule. Two of the state objects are each linked from two rules, so different rules can
 * lead to the same state instance. The constructor only records ValidateAlert_State.class as the
 * prototype state.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.TransitionHandler;

import org.apache.log4j.Category;

/* TransitionHandler for transitions out of the ValidateAlert state.
 * It builds the rule set and maps each rule to the state object
 * to load when that rule is applied.
 */
public class TF_ValidateAlert_StateHandler extends TransitionHandler
{

	/**
	 * Static, so one logger is shared by all instances. Its category string is spelled differently
	 * from this class's name, and it is used only for the entry and exit debug messages.
	 */
	private static Category	category				= Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TransitionsFrom_ValidateAlert_StateHandler");

	/**
	 * Each rule variable is used twice: once for addRule and again as the key in addStateForRule.
	 * The rule held by the set and the rule mapped to a state are therefore the same object.
	 */
	protected void buildRuleSetAndStateMap()
	{
		category.debug("Entered TF_ValidateAlert_StateHandler::buildRuleSetAndStateMap()");

		RuleSet currentRuleSet = new RuleSet();

		/*****
		 **
		 **	Create and insert rules into rule set
		 **
		 *****/
		Rule tt_ThrowError_TargetIsBlackedOutRule = new TT_ThrowError_TargetIsBlackedOut_Rule();
		currentRuleSet.addRule(tt_ThrowError_TargetIsBlackedOutRule);

		Rule tt_ThrowError_TID_MINRMRule = new TT_ThrowError_TID_MINRM_Rule();
		currentRuleSet.addRule(tt_ThrowError_TID_MINRMRule);

		Rule tt_LogAlertFor_MIIDResponseMetricRule = new TT_LogAlertFor_MIIDResponseMetric_Rule();
		currentRuleSet.addRule(tt_LogAlertFor_MIIDResponseMetricRule);

		Rule tt_ThrowErrorFor_AHM_MIID_IDMDE_KDNMRule = new TT_ThrowErrorFor_AHM_MIID_IDMDE_KDNM_Rule();
		currentRuleSet.addRule(tt_ThrowErrorFor_AHM_MIID_IDMDE_KDNMRule);

		Rule tt_LogAlertFor_AHM_MIID_IDMDERule = new TT_LogAlertFor_AHM_MIID_IDMDE_Rule();
		currentRuleSet.addRule(tt_LogAlertFor_AHM_MIID_IDMDERule);

		Rule tt_ThrowErrorFor_AHM_MIID_IDMDNE_GMDNERule = new TT_ThrowErrorFor_AHM_MIID_IDMDNE_GMDNE_Rule();
		currentRuleSet.addRule(tt_ThrowErrorFor_AHM_MIID_IDMDNE_GMDNERule);

		Rule tt_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEMRule = new TT_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEM_Rule();
		currentRuleSet.addRule(tt_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEMRule);

		Rule tt_LogAlertFor_AHM_MIG_GMDERule = new TT_LogAlertFor_AHM_MIG_GMDE_Rule();
		currentRuleSet.addRule(tt_LogAlertFor_AHM_MIG_GMDERule);

		Rule tt_ThrowErrorFor_AHM_MIG_GMDNERule = new TT_ThrowErrorFor_AHM_MIG_GMDNE_Rule();
		currentRuleSet.addRule(tt_ThrowErrorFor_AHM_MIG_GMDNERule);

		Rule tt_ThrowErrorFor_AHM_MIEMCoreRule = new TT_ThrowErrorFor_AHM_MIEMCore_Rule();
		currentRuleSet.addRule(tt_ThrowErrorFor_AHM_MIEMCoreRule);

		// Installed before any state mapping is added; at this point all ten rules are already in
		// the set.
		this.setRuleSet(currentRuleSet);

		/*****
		 **
		 **	Create and insert relationships
		 **
		 *****/
		State logAlertForIntegMetricPermitNotificationsState = new LogAlertFor_IntegMetric_PermitNotifications_State();
		State logAlertForGenericMetricPermitNotificationsState = new LogAlertFor_GenericMetric_PermitNotifications_State();
		State logErrorAlertForCoreEMMetricState = new LogError_AlertFor_CoreEMMetric_State();
		State logErrorAfidmIdmdneGmdneState = new LogError_AFIDM_IDMDNE_GMDNE_State();
		State logErrorAhmMigGmdneState = new LogError_AHM_MIG_GMDNE_State();
		State logErrorAfidmIdmdeKdnmState = new LogError_AFIDM_IDMDE_KDNM_State();
		State logErrorTargetIsBlackedOutState = new LogError_TargetIsBlackedOut_State();
		State logErrorTargetIsDownState = new LogError_TargetIsDown_State();

		this.addStateForRule(tt_LogAlertFor_AHM_MIID_IDMDERule,
				logAlertForIntegMetricPermitNotificationsState);
		this.addStateForRule(tt_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEMRule,
				logAlertForGenericMetricPermitNotificationsState);
		// Second rule that leads to the same generic-metric state object as the rule mapped just
		// above. The first reaches it without an alert generic metric; this one reaches it with
		// one.
		this.addStateForRule(tt_LogAlertFor_AHM_MIG_GMDERule,
				logAlertForGenericMetricPermitNotificationsState);

		this.addStateForRule(tt_ThrowErrorFor_AHM_MIID_IDMDE_KDNMRule,
				logErrorAfidmIdmdeKdnmState);

		this.addStateForRule(tt_ThrowErrorFor_AHM_MIID_IDMDNE_GMDNERule,
				logErrorAfidmIdmdneGmdneState);

		this.addStateForRule(tt_ThrowErrorFor_AHM_MIEMCoreRule,
				logErrorAlertForCoreEMMetricState);

		this.addStateForRule(tt_ThrowErrorFor_AHM_MIG_GMDNERule,
				logErrorAhmMigGmdneState);

		this.addStateForRule(tt_ThrowError_TargetIsBlackedOutRule,
				logErrorTargetIsBlackedOutState);

		this.addStateForRule(tt_ThrowError_TID_MINRMRule,
				logErrorTargetIsDownState);

		// Shares the integration-metric state with TT_LogAlertFor_AHM_MIID_IDMDE_Rule. Their child
		// lists differ: this rule wraps AssertMetricIsNotResponseMetric_Rule in
		// NegatorRuleWrapper, while the other adds it directly.
		this.addStateForRule(tt_LogAlertFor_MIIDResponseMetricRule,
				logAlertForIntegMetricPermitNotificationsState);

		category.debug("Exiting TF_ValidateAlert_StateHandler::buildRuleSetAndStateMap()");
	}

	/**
	 * Builds no rules itself, so the rule set and state map stay unfilled until
	 * buildRuleSetAndStateMap has run.
	 */
	public TF_ValidateAlert_StateHandler()
	{
		this.setPrototypeState(ValidateAlert_State.class);
	}
}
